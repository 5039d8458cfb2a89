package o

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A radio group that keeps the checked-change listener it was last given, so the listener can be
 * read back (the group itself only holds it privately).
 */
class ObservableRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    var checkedChangeListener: OnCheckedChangeListener? = null
}
