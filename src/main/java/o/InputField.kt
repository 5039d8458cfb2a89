/*
 * Wraps an inflated input layout and its EditText as one form field, configured from XML
 * attributes in the constructor or later through setInputConfiguration. Text passes through
 * validation rules whose flags pick the trigger (text change, editor action or focus loss), and
 * the first failing rule's message becomes the layout's error. Once attached, the field restyles
 * its hint on focus changes, showing the hint upper-cased in the application's locale whenever the
 * field is focused, filled or showing an error. The text and hint survive recreation through a
 * Bundle.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import java.util.LinkedList
import java.util.Locale

class InputField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        withExtraLayout: Boolean = true) : FrameLayout(context, attrs, defStyle) {
    lateinit var binding: FrameLayoutBinding2

    /**
     * Focus target for the editor action. Resolved in onAttachedToWindow from nextFocusId, or set
     * directly by setInputConfiguration.
     */
    var nextFocusView: View? = null
    private var nextFocusId: Int? = null
    /**
     * Receives the validationFlags attribute, not a length, and becomes the flags of the built-in
     * non-empty rule.
     */
    private var maxLength: Int = 0
    /**
     * Unstyled hint captured on attach. The upper-cased variants are always rebuilt from it, never
     * from the current hint.
     */
    private var hintText: CharSequence? = null
    /**
     * Non-null only while the delayed focus styling is pending.
     */
    private var hintHandler: Handler? = null
    private var rulesAdded = false

    private var contentDesc: CharSequence? = null

    /**
     * Evaluated in list order, so the first matching rule that fails decides the error.
     */
    val rules = LinkedList<InputConfig.Rule>()

    var onTextChanged: ((InputField, String) -> Unit)? = null
    var onEditorAction: ((InputField, actionId: Int, String) -> Unit)? = null
    var onFocusChanged: ((forView: EditText, hasFocus: Boolean) -> Unit)? = null
    var inputType: Int
    = 0
        set(value)  {
            binding.inputLayout.editText?.inputType = value
            field = value
        }

    init {
        val inflated: ViewDataBinding = BindingInflater.inflate(LayoutInflater.from(context), 2131558805, this, true)
        binding = inflated as FrameLayoutBinding2
        if(withExtraLayout) LayoutInflater.from(context).inflate(hr.telleza.android.jimba.mUCI.sme.rs.R.layout.frame_layout, binding.inputLayout, true)
        val typedArray = context.obtainStyledAttributes(attrs, ResourceTable.Styleable.InputField, 0, 0)

        val helperText = typedArray.getString(ResourceTable.Styleable.InputField_helperText)
        val hintText = typedArray.getString(ResourceTable.Styleable.InputField_hint)
        val boxPrefixText = typedArray.getString(ResourceTable.Styleable.InputField_prefixText)
        val maxLength = typedArray.getInt(ResourceTable.Styleable.InputField_maxLength, -1)

        // attribute index 1 holds the input type flags
        val inputTypes = typedArray.getInt(1, 1)
        var newInputType = 0
        // Each set attribute bit adds its mapped type. For example, 0x09 gives TYPE_CLASS_TEXT or
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS, and the default 1 gives plain TYPE_CLASS_TEXT.
        if((inputTypes and 0x01) > 0) newInputType = newInputType or inputTypeFor(0x01)
        if((inputTypes and 0x02) > 0) newInputType = newInputType or inputTypeFor(0x02)
        if((inputTypes and 0x04) > 0) newInputType = newInputType or inputTypeFor(0x04)
        if((inputTypes and 0x08) > 0) newInputType = newInputType or inputTypeFor(0x08)
        if((inputTypes and 0x10) > 0) newInputType = newInputType or inputTypeFor(0x10)
        this.inputType = newInputType
        this.maxLength = typedArray.getInt(ResourceTable.Styleable.InputField_validationFlags, 0)
        // When a rule was already recorded, only its flags are updated. Otherwise the non-empty
        // rule is pushed to the head of the list so it is checked before any later rules.
        if(rulesAdded) rules[0].flags = this.maxLength else {
            this.rules.push(InputConfig.Rule(this.maxLength) {
                if(it.isEmpty()) getContext().getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.prompt_cannot_be_empty) else null })
            this.rulesAdded = true
        }

        this.nextFocusId = typedArray.getResourceId(ResourceTable.Styleable.InputField_nextFocus, 0)

        val binding = binding.inputLayout
        // attribute index 0 holds the IME action: 1 = next, 2 = done
        binding.editText?.imeOptions = when(typedArray.getInt(0, 1)) {
            1 -> EditorInfo.IME_ACTION_NEXT
            2 -> EditorInfo.IME_ACTION_DONE
            else -> 0
        }
        binding.id = View.generateViewId()

        binding.prefixText = boxPrefixText
        binding.helperText = helperText
        setHint(hintText)
        // This is the local attribute value. The default -1 means the attribute was absent, so no
        // length limit is applied.
        if(maxLength >= 0) {
            setMaxLength(maxLength)
        }

        typedArray.recycle()

        // Pushes any description stored before the binding existed onto the EditText.
        contentDescription = contentDesc

        binding.editText?.let { et ->
            et.addTextWatcher(this) { field, s ->
                onTextChanged?.invoke(field, s)
                // Only rules flagged 4 run on each change. A null result clears an existing error
                // through setError.
                setError(this.rules.filter { (it.flags and 4) != 0 }.firstError(s))
            }

            this.setEditorActionListener { field, actionId, text ->
                setError(rules.filter { (it.flags and 2) != 0 }.firstError(text))
                // hideKeyboard runs only when no nextFocusView is set. If a view is set,
                // requestFocus returns a non-null Boolean, so the keyboard stays up even when
                // focus is refused.
                nextFocusView?.requestFocus() ?: hideKeyboard(context, this)
                onEditorAction?.invoke(field, actionId, text)
                true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(nextFocusId != null) {
            // A resource id of 0 means the attribute was absent, so any nextFocusView assigned in
            // code is kept. The lookup searches only the direct parent's subtree and also keeps
            // the old view when nothing is found.
            val nfid = nextFocusId?.takeIf { it > 0 }
            if(nfid != null) {
                nextFocusView = (parent as? ViewGroup)?.findViewById<View>(nfid) ?: nextFocusView
            }
        }

        val binding = binding.inputLayout
        hintText = binding.hint

        // After 350 ms, a field that already has focus gets the focused look without any
        // focus-change event. hintHandler is cleared once the task has run, and
        // onSaveInstanceState cancels the task if it is still pending.
        hintHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed({
                if(this@InputField.binding.inputLayout.hasFocus()) {
                    this@InputField.applyTextStyle(hr.telleza.android.jimba.mUCI.sme.rs.R.font.rubik_medium)
                    this@InputField.binding.inputLayout.setDefaultHintTextColor(ResourceColors.getColorStateList(resources, hr.telleza.android.jimba.mUCI.sme.rs.R.color.ui_2, null))

                    // locale supplied by the application
                    val app = MainApplication.from(context)
                    setHint("$hintText".toUpperCase(MainApplication.dispatch(arrayOf<Any?>(app), 1077311655, -1077311655, System.identityHashCode(app)) as Locale))
                }
                hintHandler = null
            }, 350)
        }

        binding.setErrorEnabled(true)
        binding.editText?.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus) {
                setError(rules.filter { (it.flags and 1) != 0 }.firstError(getText()))
            }
            onFocusChanged?.invoke(view as EditText, hasFocus)

            if(hintText != null) {
                val binding = binding
                val hasValue = getText().length > 0
                val hint: CharSequence?
                if(!hasFocus && !hasValue && binding.error == null) {
                    this@InputField.applyTextStyle(hr.telleza.android.jimba.mUCI.sme.rs.R.font.rubik_regular)
                    binding.setDefaultHintTextColor(ResourceColors.getColorStateList(resources, hr.telleza.android.jimba.mUCI.sme.rs.R.color.ui_3, null))
                    hint = hintText
                } else {
                    this@InputField.applyTextStyle(hr.telleza.android.jimba.mUCI.sme.rs.R.font.rubik_medium)
                    binding.setDefaultHintTextColor(ResourceColors.getColorStateList(resources, hr.telleza.android.jimba.mUCI.sme.rs.R.color.ui_2, null))
                    if(!hasFocus && hasValue){
                        // Overrides the ui_2 colour set just above for unfocused fields that have
                        // text.
                        binding.setDefaultHintTextColor(ResourceColors.getColorStateList(resources, hr.telleza.android.jimba.mUCI.sme.rs.R.color.ui_0, null))
                        val app = MainApplication.from(context)
                        hint = "$hintText".toUpperCase(MainApplication.dispatch(arrayOf<Any?>(app), 1077311655, -1077311655, System.identityHashCode(app)) as Locale)
                    } else {
                        val app = MainApplication.from(context)
                        hint = "$hintText".toUpperCase(MainApplication.dispatch(arrayOf<Any?>(app), 1077311655, -1077311655, System.identityHashCode(app)) as Locale)
                    }
                }
                setHint(hint)
            }
        }
    }

    fun getText(): String {
        return binding.inputLayout.editText?.text.toString()
    }

    fun setText(text: String?) {
        binding.inputLayout.editText?.setText(text, TextView.BufferType.EDITABLE)
        // Puts the cursor at the end of the new text, or at 0 for null.
        binding.inputLayout.editText?.setSelection(text?.length ?: 0)
    }

    fun setMaxLength(length: Int) {
        binding.inputLayout.editText?.applyMaxLength(length)
    }

    /**
     * An empty or null message clears an existing error, or does nothing when there is none. Any
     * other message is applied only if it differs from the shown one. For example, setError("")
     * with "Required" shown clears it, and setError("Required") again changes nothing.
     */
    fun setError(message: String?) {
        val binding = binding.inputLayout
        val bindingText = binding.error
        if(!bindingText.isNullOrEmpty() && message.isNullOrEmpty()) {
            binding.error = null
            return
        } else if(message.isNullOrEmpty()) {
            return
        }

        val binding2 = this.binding.inputLayout
        if(message != binding2.error) {
            binding.error = message
        }
    }

    private fun setEditorActionListener(listener: (InputField, Int, String) -> Boolean) {
        // Wraps the lambda together with this field in an InputEditorActionListener, replacing any
        // earlier editor-action listener.
        binding.inputLayout.editText?.setOnEditorActionListener(InputEditorActionListener(listener, this))
    }

    private fun applyTextStyle(font: Int) {
        binding.inputLayout.let { b ->
            b.typeface = FontLoader.loadTypeface(context, font)
            // The helper and error appearances are re-applied after the typeface change.
            b.setHelperTextTextAppearance(2131952262)
            b.setErrorTextAppearance(hr.telleza.android.jimba.mUCI.sme.rs.R.style.TextAppearance_InputError)
        }
    }

    fun setHint(text: CharSequence?) {
        binding.inputLayout.hint = text
        // Re-applies the stored description to the EditText each time the hint changes.
        contentDescription = contentDesc
    }

    fun setBottomHint(hint: String) {
        binding.inputLayout.helperText = hint
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputLayout.isEnabled = enabled
        binding.inputLayout.editText?.isEnabled = enabled
    }

    fun setPasswordVisibilityToggleEnabled() {
        binding.inputLayout.let {
            it.passwordVisibilityToggleDrawable = context.getDrawableCompat(hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.ic_system_showpassword_white)
            it.run { isPasswordVisibilityToggleEnabled = true }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Drops the pending focus-styling task so it cannot run after the state is saved.
        hintHandler?.removeCallbacksAndMessages(null)
        return Bundle().apply {
            // The keys "savedInstanceState", "text" and "hint" must match those read in
            // onRestoreInstanceState.
            putParcelable("savedInstanceState", super.onSaveInstanceState())
            putString("text", getText())
            putString("hint", hintText?.toString())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var s = state
        if(state is Bundle) {
            state.let {
                // The text is restored before the hint so the upper-case decision below sees it. A
                // non-empty text restores the hint upper-cased, and an empty one restores it as
                // saved.
                setText(it.getString("text"))
                hintText = it.getString("hint")
                s = it.getParcelable("savedInstanceState")

                val text = getText()
                val hintText = hintText
                setHint(if(text.isNotEmpty()) {
                    val app = MainApplication.from(context)
                    "$hintText".toUpperCase(MainApplication.dispatch(arrayOf<Any?>(app), 1077311655, -1077311655, System.identityHashCode(app)) as Locale)
                } else hintText)
            }
        }
        // Receives the nested view state when a Bundle was restored, or otherwise the original
        // argument.
        super.onRestoreInstanceState(s)
    }

    fun setEditText(etField: InputEditText) {
        // Only the first EditText is accepted. Later calls return before any listener is added, so
        // watchers are never duplicated.
        if(binding.inputLayout.editText != null) return

        // Attaches the same text-change and editor-action handling as the constructor does for an
        // inflated EditText.
        binding.inputLayout.addView(etField as View)
        (etField as EditText).addTextWatcher(this) { field, s ->
            onTextChanged?.invoke(field, s)
            setError(this.rules.filter { (it.flags and 4) != 0 }.firstError(s))
        }

        this.setEditorActionListener { field, actionId, text ->
            setError(rules.filter { (it.flags and 2) != 0 }.firstError(text))
            nextFocusView?.requestFocus() ?: hideKeyboard(context, this)
            onEditorAction?.invoke(field, actionId, text)
            true
        }
        contentDescription = contentDesc
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // Stored even before the binding exists, so the constructor and setEditText can apply it
        // later.
        contentDesc = contentDescription
        // may be called from the View constructor before the binding exists
        if(this::binding.isInitialized) binding.inputLayout.editText?.contentDescription = contentDescription
    }

    fun setInputConfiguration(config: InputConfig) {
        setHint(config.hint)
        binding.inputLayout.helperText = config.helperText
        config.contentDescription?.let {
            contentDescription = it
        }

        // When overrideInputType is false, the EditText keeps its current input type.
        if(config.overrideInputType)
            binding.inputLayout.editText?.inputType = config.inputType

        setMaxLength(config.maxLength)

        // Replaces every earlier rule. The non-empty rule goes first, so its message wins over the
        // config's rules. With the default validationFlags of 0 it never runs.
        rules.clear()
        rules.add(InputConfig.Rule(config.validationFlags) {
            return@Rule if(it.isEmpty()) getContext().getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.prompt_cannot_be_empty) else null })
        rules.addAll(config.rules)

        onEditorAction = config.onEditorAction
        onTextChanged = config.onTextChanged
        binding.inputLayout.editText?.imeOptions = config.imeOptions

        nextFocusView = config.nextFocusView

        // Adds a watcher on each call without removing earlier ones, so repeated configuration
        // accumulates watchers.
        config.textWatcher?.let { binding.inputLayout.editText?.addTextChangedListener(it) }

        if(config.passwordToggle) {
            setPasswordVisibilityToggleEnabled()
        }

        config.transformationMethod?.let { binding.inputLayout.editText?.transformationMethod = it }
    }

    /**
     * Bundles every setting applied by setInputConfiguration. The default maxLength of
     * Int.MAX_VALUE in effect imposes no limit.
     */
    class InputConfig(
            val hint: String = "",
            val helperText: String = "",
            val inputType: Int = InputType.TYPE_CLASS_TEXT,
            val overrideInputType: Boolean = true,
            val rules: List<Rule> = emptyList(),
            val validationFlags: Int = 0,
            val onTextChanged: ((InputField, String) -> Unit)? = null,
            val textWatcher: TextWatcher? = null,
            val onEditorAction: ((InputField, actionId: Int, String) -> Unit)? = null,
            val maxLength: Int = Int.MAX_VALUE,
            val passwordToggle: Boolean = false,
            val transformationMethod: TransformationMethod? = null,
            val nextFocusView: View? = null,
            val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
            val contentDescription: CharSequence? = null) {

        /**
         * flags: 1 = checked when focus is lost, 2 = on editor action, 4 = on text change
         */
        class Rule(var flags: Int, val validator: (String) -> String?) {
            companion object
        }
    }

    companion object {
        /**
         * Maps one attribute bit to its InputType value. Unknown bits give 0, which adds nothing
         * when OR-ed.
         */
        private infix fun inputTypeFor(flag: Int) =
                when(flag) {
                    0x01 -> InputType.TYPE_CLASS_TEXT
                    0x02 -> InputType.TYPE_CLASS_NUMBER
                    0x04 -> InputType.TYPE_TEXT_VARIATION_URI
                    0x08 -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    0x10 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    else -> 0
                }

        /**
         * Returns the first non-null validator message in list order. An empty list, or a list
         * where every validator passes, gives null, which clears the error.
         */
        private fun List<InputConfig.Rule>.firstError(text: String): String? {
            for(rule in this) {
                rule.validator(text)?.let { return@firstError it }
            }
            return null
        }
    }
}
