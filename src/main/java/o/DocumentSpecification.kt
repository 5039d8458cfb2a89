/*
 * A RadioGroup whose check and clearCheck calls made in code do not notify the listener. Only
 * selection changes from other sources reach the stored listener.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

class DocumentSpecification : RadioGroup {

  /**
   * This field is registered on the group only when check or clearCheck runs; assigning it does
   * not register it.
   */
  @JvmField
  var listener: RadioGroup.OnCheckedChangeListener? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  override fun clearCheck() {
    // The listener is detached during the change so a programmatic check does not report itself,
    // then it is attached again.
    setOnCheckedChangeListener(null)
    super.clearCheck()
    setOnCheckedChangeListener(listener)
  }

  override fun check(id: Int) {
    setOnCheckedChangeListener(null)
    super.check(id)
    setOnCheckedChangeListener(listener)
  }
}
