package app

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import o.InputFieldView

/**
 * The activation's input field: an [InputFieldView] whose edit text ([inner].inner.editText) takes
 * at most the length set, and whose [listeners] give the error message for its text; the first
 * message is shown on the field when it loses the focus (none clears it).
 */
class InputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : InputFieldView(context, attrs) {

    val inner = Inner(viewBinding.editTextContainer)

    val listeners = ArrayList<Inner.Listener>()

    private var onFocusChanged: ((InputField, Boolean) -> Unit)? = null

    init {
        inner.inner.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validate()
            onFocusChanged?.invoke(this, hasFocus)
        }
    }

    /** Also tells [listener] each time the field gains or loses the focus, after the check on losing it. */
    fun setOnFocusChanged(listener: (InputField, Boolean) -> Unit) {
        onFocusChanged = listener
    }

    fun setMaxLength(length: Int) {
        inner.inner.editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /** Shows and returns the first message a listener gives for the text, or null when none does. */
    fun validate(): String? {
        val message = listeners.firstNotNullOfOrNull { it.message(text) }
        inner.inner.editText.error = message
        return message
    }

    /** The box of the field, which holds the edit text. */
    class Inner(val inner: InputFieldView.EditTextContainer) {
        /** A rule of the field (its id) and the message it gives for a text, null when the text passes. */
        class Listener(val id: Int, val message: (String) -> String?)
    }
}
