/*
 * Collects a new PIN twice and enables confirmation only when both entries meet the minimum length
 * and match exactly. onBindingReady sets up both inputs, and each text change recomputes the
 * button state. onConfirm checks the pair again and hands the first entry to a Callback. On a
 * mismatch it shows an error under the repeat field.
 */
package o

import android.os.Bundle
import android.widget.EditText

class PinCreateFragment : BaseInputFragment<FragmentPinCreateBinding>(), PinInputScreen {

    private var hasBackButton: Boolean by ArgumentDelegate()
    private var showDescription: Boolean by ArgumentDelegate()
    override val trackingId = "prelogin:reset+pin:create+new+pin"
    override val activationTag = "activation"
    override val isLegalFieldGroupChild = true

    override fun getLayoutId() = 2131558577

    override fun titleText(): String = getString(2131886868)
    override val inputField: EditText get() = binding.pinInput.viewBinding.inputLayout.editText

    /**
     * Taps on a disabled button are ignored. checkRepeat runs again so the validator decides, not
     * only the length-and-equality test in updateButtonState.
     */
    override fun onConfirm() {
        if (binding.confirmButton.isEnabled) {
            val pin = PinCode.of(binding.pinInput.text ?: "")
            val repeatedPin = PinCode.of(binding.pinRepeatInput.text)
            val error = PinValidator.checkRepeat(pin, repeatedPin)
            if (error == null) {
                //everything ok. return the pin
                CallbackFinder.find(this, null, Callback::class.java)?.onResult(binding.pinInput.text!!)
            } else {
                // The error value is turned into a string resource id with toInt. The button stays
                // disabled until the next text change re-enables it.
                binding.pinRepeatInput.error = getString(error.toInt())
                binding.confirmButton.isEnabled = false
            }
        }
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.bindLifecycleOwner(this)
        binding.pinInput.setupInput(false)
        binding.pinRepeatInput.setupInput(true)
    }

    private fun PinInputView.setupInput(repeat: Boolean) {
        val minLength = PinRules.minLength
        setMaxLength(PinRules.maxLength)
        // the repeat field is checked against the first pin, the first field on its own
        val rule = if (repeat)
            // The first field's text is read each time this rule runs, so editing the first PIN
            // changes what the repeat is compared with.
            PinInputView.Validation.Rule(3) {
                val pin = PinCode.of(binding.pinInput.text)
                val repeatedPin = PinCode.of(it)
                PinValidator.checkRepeat(pin, repeatedPin)?.let { getString(it.toInt()) }
            }
        else
            PinInputView.Validation.Rule(1) {
                val pin = PinCode.of(it)
                PinValidator.checkPin(pin, 6)?.let { getString(it.toInt()) }
            }
        this.validators += rule
        // Both fields register this listener, so an edit to either one re-evaluates the button.
        setOnTextChanged { _, _ ->
            updateButtonState()
        }
    }

    private fun updateButtonState() {
        val pinLength = binding.pinInput.text?.length
        val repeatLength = binding.pinRepeatInput.text?.length
        // If the minimum length were 4: "1234" and "1234" enable the button, while "1234" and
        // "1243", a three-character entry, or null text keep it disabled.
        val enabled = pinLength != null && repeatLength != null &&
            repeatLength >= PinRules.minLength &&
            pinLength >= PinRules.minLength &&
            binding.pinInput.text.equals(binding.pinRepeatInput.text, ignoreCase = false)
        binding.confirmButton.isEnabled = enabled
    }

    override fun showsBackButton() = hasBackButton

    interface Callback {
        /** returns the entered pin */
        fun onResult(pin: String)
    }

    companion object {
        fun create(): PinCreateFragment {
            return PinCreateFragment().apply {
                hasBackButton = true
                showDescription = false
            }
        }

        fun create(hasBackButton:Boolean, showDescription:Boolean): PinCreateFragment {
            return PinCreateFragment().apply {
                this.hasBackButton = false
                this.showDescription = true
            }
        }
    }
}
