package o

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field a verification code is typed into: it takes as many characters as the code has
 * ([setNumberOfChars]), digits only or any text ([setAcceptOnlyDigits]), and tells its listener the
 * entered length after every change.
 */
class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Told the number of entered characters whenever the code changes. */
    fun interface OnCharChangedListener {
        fun onCharChanged(length: Int)
    }

    private var charChangedListener: OnCharChangedListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                charChangedListener?.onCharChanged(s?.length ?: 0)
            }
        })
    }

    /** Limits the code to [count] characters; text beyond it is cut. */
    fun setNumberOfChars(count: Int) {
        filters = arrayOf(InputFilter.LengthFilter(count))
        val current = text?.toString() ?: ""
        if (current.length > count) {
            setText(current.substring(0, count))
        }
    }

    fun setCharChangedListener(listener: OnCharChangedListener?) {
        charChangedListener = listener
    }

    /** Digits only (a numeric keyboard) or any text. */
    fun setAcceptOnlyDigits(onlyDigits: Boolean) {
        inputType = if (onlyDigits) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    /** The code typed so far; null before anything is typed. */
    fun enteredCode(): String? = text?.toString()?.takeIf { it.isNotEmpty() }

    companion object {
        /** Gives [view] the focus and shows the soft keyboard for it. */
        @JvmStatic
        fun showKeyboard(view: CodeInputView) {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
