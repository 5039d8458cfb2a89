package app

import android.content.Context
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * One option of a choice list: a radio button that its group keeps the only checked one.
 */
class ChoiceButton(context: Context?) : AppCompatRadioButton(context!!) {
    init {
        // A generated id lets the RadioGroup uncheck the others when this one is checked.
        id = generateViewId()
    }
}
