/*
 * Inflates a text input binding, configures its edit field from the TextInputElement (keyboard
 * type, regex filter, max length, prefix, suffix, all-caps, mask, copy/paste blocking), and keeps
 * the parent presenter's value and an InputValidator in step with the field. Typed text goes
 * through afterTextChanged, which applies the mask, reads the unmasked text, posts an update and
 * validates with source 3. Values from a data source go through onDataReceived, which validates
 * with source 1; the screen-initialized event validates with source 4. setupView must run before
 * any text events, because it registers the text listener, the validation observer and the mask
 * formatter.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import java.util.regex.PatternSyntaxException
import common.AllCapsFilter
import common.CustomTextInputLayout
import common.DataListener
import common.Element
import common.EventSubscriber
import common.InputFilterUtils
import common.InputTextBinding
import common.InputValidator
import common.LinkedElement
import common.MaskFormatter
import common.MaskTransformationMethod
import common.MaxLengthUtils
import common.RegexInputFilter
import common.ScanStrategy
import common.ScreenComponent
import common.AEContext
import common.TextInputElement
import common.ValidationListener
import common.ValidationResult
import common.ValidatorProvider
import common.ValidatorRepository
import common.ValueValidator
import o._findPrimitive
import o.getCurrentTokenId
import o.writeObjectId

class AEInputTextPresenter(
    fragment: AEContext,
    parser: TextInputElement,
    parent: ViewGroup
) : AEInputAbstractPresenter<TextInputElement>(fragment, parser, parent),
    ValidationListener<ValidationResult>, DataListener {

    override val binding: InputTextBinding =
        getCurrentTokenId.IE_(
            LayoutInflater.from(fragment.context),
            2131558506,
            parent,
            false
        )
    override val inputLayout: CustomTextInputLayout = binding.inputLayout
    /**
     * Receives the element's validations and listenerId(); its results come back here through the
     * observe call in setupView, and validateBeforeRatingAccepting reads lastResult().
     */
    private val helper: InputValidator = InputValidator(
        fragment.eventBus(),
        parser.validations,
        ValidatorRepository.getInstance(fragment.requireContext()) as ValidatorProvider,
        listenerId(),
        fragment
    )
    /**
     * Stays null unless the element has a mask, in which case edit text is read through
     * unmaskedText().
     */
    private var maskFormatter: MaskFormatter? = null
    /**
     * Never reassigned, so validateAfterRatingAccepting always returns true.
     */
    private val initialized: Boolean = true

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    /**
     * Prepends the prefix with no separator, so prefix "EUR" and value "12" give "EUR12". An empty
     * or null underlying value gives null when trimInput is set, otherwise "", and the prefix is
     * left out.
     */
    override fun currentValue(): String? {
        var text: String? = ""

        if (!super.currentValue().isNullOrEmpty() ) {
            if (parser.prefix != null) {
                text = parser.prefix
            }
            text += super.currentValue()
        }
        else {
            text = if (parser.trimInput) null else text
        }

        return text
    }

    override fun update(value: String?) {
        super.update(value)
    }

    /**
     * Without validations, a non-empty current value is enough. With validations, the helper's
     * last result decides, and no result yet means false.
     */
    override fun validateBeforeRatingAccepting(): Boolean {

        if (parser.validations.isEmpty()) {
            if (!currentValue().isNullOrEmpty()) {
                return true
            }
        } else {
            helper.lastResult()?.let{
                return it.isValid
            }
        }
        return false
    }

    override fun validateAfterRatingAccepting(): Boolean {
       return initialized
    }

    override fun setupView() {
        super.setupView()

        binding.inputLayout.inputField?.apply {
            // Codes 0 to 5 pick a keyboard class; any other code falls back to plain text. Code 4
            // hides a phone keypad with a transformation method, which a mask set further down
            // would replace.
            when (parser.inputType) {
                0 -> inputType =
                    InputType.TYPE_CLASS_TEXT
                1 -> inputType =
                    InputType.TYPE_CLASS_PHONE
                2 -> inputType =
                    InputType.TYPE_CLASS_NUMBER
                3 -> inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                4 -> {
                    inputType =
                        InputType.TYPE_CLASS_PHONE
                    transformationMethod = PasswordTransformationMethod()
                }
                5 -> inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                else -> inputType =
                    InputType.TYPE_CLASS_TEXT
            }
        }


        // Registers this presenter to receive validation results for the screen.
        helper.observe(screen as ScreenComponent, this)
        binding.inputEditText.apply {
            val regex = parser.regex
            if (regex != null)
                try {
                    // Copies the existing filters into an array one slot larger and appends the
                    // regex filter, so earlier filters stay active; every slot is filled, so
                    // requireNoNulls passes.
                    val lengthFilter =
                        arrayOfNulls<InputFilter>(filters.size + 1)
                    System.arraycopy(filters, 0, lengthFilter, 0, filters.size)
                    lengthFilter[filters.size] = RegexInputFilter(regex)
                    filters = lengthFilter.requireNoNulls()
                } catch (e: PatternSyntaxException) {
                }
        }

        // A mask's length takes precedence over maxLength, so mask "??? ???" caps input at 7
        // characters, the space included.
        MaxLengthUtils.applyMaxLength(binding.inputEditText, parser.mask?.length ?: parser.maxLength )

        // The suffix shows only while the field is focused; onFocusChange keeps this in step
        // afterwards.
        parser.suffix?.let { formattedCurrency ->
            binding.inputEditText.setSuffix(
                if (binding.inputEditText.isFocused) formattedCurrency else "")
        }

        // Only AllCapsFilter entries have an effect here; other entries in the list are ignored.
        parser.filters?.let { filters ->
            filters.forEach { inputFilter ->
                if (inputFilter is AllCapsFilter) {
                    InputFilterUtils.addInputFilter(binding.inputEditText, InputFilter.AllCaps())
                }
            }
        }

        // Registered before showValue, so the initial value passes through afterTextChanged, but
        // before the mask formatter exists, so that first pass is unmasked.
        binding.inputEditText.addTextChangedListener(this)

        parser.initialValue?.let{ placeholder ->
           showValue(placeholder)
        }

        parser.prefix?.let { formattedCurrency ->
            binding.inputLayout.apply {
                // Hint animation is switched off around the prefix change so the hint moves
                // without animating; showValue does the same around setText.
                isHintAnimationEnabled = false
                prefixText = formattedCurrency
                contentDescription = formattedCurrency
                isHintAnimationEnabled = true
                try {
                    // Hides the prefix view from accessibility, since the delegate below speaks
                    // the prefix itself; any lookup failure is swallowed.
                    findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textinput_prefix_text)?.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )
                } catch (e: Exception) {
                }

                // While focused, accessibility reads the prefix together with the entered text
                setTextInputAccessibilityDelegate(
                    object : _findPrimitive.write(binding.inputLayout as _findPrimitive) {
                        override fun read(host: View, info: writeObjectId) {
                            super.read(host, info)

                            // When unfocused, the field is read as the element's content
                            // description instead of prefix plus text.
                            info.MediaBrowserCompatMediaItem(
                                if (binding.inputLayout.layoutHasFocus) {
                                    "$formattedCurrency ${binding.inputLayout.inputField?.text}"
                                } else {
                                   parser.contentDescription
                                }
                            )
                        }

                    }
                )
            }
        }

        // Collect positions of '?' we should replace
        parser.mask?.let { maskText ->

            val positions = maskText.asIterable().mapIndexed { index, char -> if (char == '?') index else -1 }
                .filterNot { it < 0 }

            // Configure and setup formatter
            maskFormatter = MaskFormatter(
                binding.inputLayout.inputField as TextView?,
                maskText.indexOf(' ')
            )
            // Apply filter
            binding.inputLayout.inputField?.transformationMethod =
                MaskTransformationMethod(positions)
        }

        // onEvent answers this subscription by validating the current value with source 4.
        screen.eventBus().channel(
            "SCREEN_LIFECYCLE"
        ).subscribe(screen as ScreenComponent, this as EventSubscriber, "SCREEN_INITIALIZED")

        // Disables the copy and paste action modes
        if (!parser.copyPasteEnabled) {
            // Returning false from onCreateActionMode stops the selection and insertion menus from
            // opening, so no cut, copy or paste actions appear.
            val callback: ActionMode.Callback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                override fun onPrepareActionMode(
                    mode: ActionMode, menu: Menu
                ): Boolean {
                    return false
                }

                override fun onActionItemClicked(
                    mode: ActionMode,
                    item: MenuItem
                ): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                }
            }

            binding.inputEditText.apply {
                customSelectionActionModeCallback = callback
                // The insertion callback exists only from API 23, so older devices keep the paste
                // handle on insertion.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customInsertionActionModeCallback = callback
                }
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)

        parser.suffix?.let { suffixText ->
            binding.inputEditText.setSuffix(
                if (hasFocus) suffixText else "")
        }
    }

    override fun onEvent(receiver: String, event: String, params: String?) {
        super.onEvent(receiver, event, params)

        // Other lifecycle events are left to the parent's onEvent.
        if (receiver == "SCREEN_LIFECYCLE" && event == "SCREEN_INITIALIZED") {
            helper.validate(
                currentValue(),
                ValueValidator.Trigger.Source(4)
            )
        }
    }

    /**
     * Only the input layout is toggled; the parent's setEnabled is not called.
     */
    override fun setEnabled(enabled: Boolean) {
        inputLayout.setInputEnabled(enabled)
    }

    override fun contentDescription(): String {
        return  parser.contentDescription
    }

    /**
     * Hidden fields are skipped during validation.
     */
    override fun shouldValidate(): Boolean {
        return isVisible()
    }

    override fun linkedElement(): LinkedElement? {

        return parser.dataSource as? LinkedElement
    }

    /**
     * The parent value gets the trimmed text, while the helper gets the untrimmed raw text: with
     * trimInput, "  12 " updates as "12" but is validated as "  12 ", and whitespace only updates
     * as null.
     */
    override fun validate(old: ValueValidator.Trigger, scanStrategies: List<ScanStrategy>) {

        var rawText: CharSequence? = binding.inputEditText.text
        maskFormatter?.unmaskedText()?.let {
            rawText = it
        }
        var newText: String? = rawText.toString()

        if (parser.trimInput) {
            // newText is never null here, since it came from toString().
            newText = if (newText!!.trim().isNotEmpty())
                newText.trim()
            else null
        }

        super.update(newText)

        helper.validate(
            rawText.toString(),
            old
        )

    }

    /**
     * The mask is applied first so unmaskedText() reflects this edit before it is counted, posted
     * and validated.
     */
    override fun afterTextChanged(editable: Editable?) {

        // Apply mask
        maskFormatter?.afterTextChanged(editable)

        var newText: CharSequence? = editable
        maskFormatter?.unmaskedText()?.let {
            newText = it
        }

        if (parser.showsCharacterCounter) {
            // The counter appears only once there is at least one character.
            inputLayout.setCounterEnabled(newText?.let { it.length > 0 } ?: false)
        }

        // Validation with source 3 runs in the postUpdate callback, after the new value is handed
        // over.
        postUpdate(newText.toString()) {
            helper.validate(
                newText.toString(), ValueValidator.Trigger.Source(3)
            )
        }

        // The length rule is applied after every edit, using the rule's element and length.
        parser.lengthRule?.let {
            applyLength(it.element, it.length)
        }
    }

    override fun onDataReceived(receiver: String, event: String?) {

        // Data addressed to other listeners is ignored.
        if (receiver == listenerId()) {

            // Apply received value
            showValue(event)

            helper.validate(
                event,
                ValueValidator.Trigger.Source(1)
            )

            // Because showValue already triggered afterTextChanged, this value is also posted and
            // validated with source 3 before this direct update.
            super.update(event)
            if (parser.showsCharacterCounter) {
                inputLayout.setCounterEnabled(event?.let { it.length > 0 } ?: false)
            }

            parser.lengthRule?.let {
                applyLength(it.element, it.length)
            }
        }
    }

    /**
     * setText fires afterTextChanged on this presenter, so showing a value also masks, posts and
     * validates it.
     */
    private fun showValue(event: String?) {

        binding.inputLayout.isHintAnimationEnabled = false

        // Apply received value
        binding.inputEditText.setText(event)

        binding.inputLayout.isHintAnimationEnabled = true
    }

    /**
     * Null when the data source is not a LinkedElement or has no link.
     */
    override fun targetElement(): Element? {
        return (parser.dataSource as? LinkedElement)?.link?.target
    }

    companion object {

    }
}
