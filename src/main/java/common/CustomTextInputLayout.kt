package common

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** The input layout of a text input element: a material text input layout around its field. */
class CustomTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    o._findPrimitive(context, attrs) {

    val inputField: EditText? get() = editText

    /** Whether the field in the layout has the input focus. */
    val layoutHasFocus: Boolean get() = editText?.hasFocus() == true

    /** Enables or disables the layout together with its field. */
    fun setInputEnabled(enabled: Boolean) {
        isEnabled = enabled
        editText?.isEnabled = enabled
    }
}
