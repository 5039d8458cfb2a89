package app

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A numeric field of the form screens, with its error line below. Its [validators] give the
 * message for the text (null when it passes): those whose flags hold 1 run when the field loses
 * the focus, those with 2 at the keyboard's action (then [setOnEditorAction] hears the action);
 * the first message shows as the field's error, and each change of the text clears it. The
 * maximum length comes from android:maxLength.
 */
class FormInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The field's layout: [inputField] holds the edit text. */
    class InputBinding(val inputField: InputField)

    /** The box around the edit text. */
    class InputField(context: Context) : FrameLayout(context) {
        val editText: EditText = EditText(context)

        init {
            addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** A check of the text: [flags] say when it runs (1: focus lost, 2: keyboard action). */
    open class Rule(val flags: Int, private val check: (String) -> String?) {
        fun validate(text: String): String? = check(text)

        /** A rule the screen writes itself. */
        class Custom(flags: Int, check: (String) -> String?) : Rule(flags, check)
    }

    val inputBinding = InputBinding(InputField(context))

    val validators: MutableList<Rule> = ArrayList()

    private val errorView = TextView(context)

    private var onEditorAction: ((FormInputView, Int, String) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(inputBinding.inputField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorView.visibility = GONE
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val editText = inputBinding.inputField.editText
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1)
            ?.takeIf { it >= 0 }
            ?.let { editText.filters = arrayOf(InputFilter.LengthFilter(it)) }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) = setError(null)
        })
        editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) check(1) }
        editText.setOnEditorActionListener { _, actionId, _ ->
            check(2)
            onEditorAction?.invoke(this, actionId, getText())
            true
        }
    }

    fun getText(): String = inputBinding.inputField.editText.text.toString()

    fun setError(error: String?) {
        errorView.text = error
        errorView.visibility = if (error == null) GONE else VISIBLE
    }

    fun setOnEditorAction(listener: (FormInputView, Int, String) -> Unit) {
        onEditorAction = listener
    }

    /** Runs every rule, shows the first message as the error; true when none gives one. */
    fun validate(): Boolean = check(Int.MAX_VALUE)

    private fun check(flags: Int): Boolean {
        val text = getText()
        val message = validators.filter { (it.flags and flags) != 0 }.firstNotNullOfOrNull { it.validate(text) }
        setError(message)
        return message == null
    }
}
