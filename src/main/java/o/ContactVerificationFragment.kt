/*
 * Shows a form for one contact value, either an email address or a phone code plus number, chosen
 * by the contactDataType argument, and enables submit only when the input passes validation and
 * the consent box is checked. The arguments set by newInstance are read lazily from the fragment's
 * Bundle. onBindingReady shows the matching views and wires the text, focus, editor and consent
 * callbacks to updateSubmitEnabled, while validators attached to each field write the shared
 * isInputValid flag. submit builds the value string and passes it, with the type, to the Listener
 * returned by DocumentCaptureActivity.findListener.
 */
package o

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import app.InputField

class ContactVerificationFragment : BindingFragment<VerificationBinding>(),
    UserMetadata {
    /**
     * Written by the field validators and read only in updateSubmitEnabled; it starts false, so
     * submit stays disabled until a validator accepts input.
     */
    private var isInputValid = false
    /**
     * These are lazy so the Bundle is read on first use rather than at construction; each is null
     * when its key was stored as null, as create does for the three optional values.
     */
    private val analyticsPageName: String? by lazy { arguments?.getString("analyticsPageName") }
    private val typologyPage: String? by lazy { arguments?.getString("typologyPage") }
    private val nextButtonName: String? by lazy { arguments?.getString("nextButtonName") }
    private val contactDataType: String? by lazy { arguments?.getString("contactDataType") }

    override fun getLayoutId(): Int = 2131558582
    override fun typology(): String? = typologyPage
    /**
     * Returns the editable view of the field for the current type; any other or missing type gives
     * null.
     */
    override val inputField: EditText?
        get() = when (contactDataType) {
            "verificationMethodType/email" -> requireBinding().emailInput.inner.inner.editText
            "verificationMethodType/phoneNumber" -> requireBinding().phoneCodeInput.inner.inner.editText
            else -> null
        }

    override val trackingId: String? get() = analyticsPageName

    override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().attach(this)
        // Any consent toggle re-evaluates the button, because consent is half of the enable
        // condition.
        requireBinding().consentCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitEnabled() }

        when (contactDataType) {
            "verificationMethodType/email" -> {
                requireBinding().emailInput.setVisibility(View.VISIBLE)
                requireBinding().phoneGroup.setVisibility(View.GONE)
                requireBinding().messageText.text = getString(2131887304)
                requireBinding().emailInput.apply {
                    setMaxLength(254)
                    setOnTextChanged { _, _ -> updateSubmitEnabled() }
                    setOnEditorAction { _, _, _ -> updateSubmitEnabled() }
                    listeners.add(InputField.Inner.Listener(3) { text ->
                        when {
                            text.isEmpty() -> {
                                isInputValid = false
                                getString(2131886579)
                            }

                            !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> {
                                isInputValid = false
                                getString(2131887290)
                            }

                            else -> {
                                isInputValid = true
                                null
                            }
                        }
                    })
                }
            }

            "verificationMethodType/phoneNumber" -> {
                requireBinding().phoneGroup.setVisibility(View.VISIBLE)
                requireBinding().emailInput.setVisibility(View.GONE)
                requireBinding().messageText.text = getString(2131887305)
                requireBinding().phoneCodeInput.apply {
                    setMaxLength(3)
                    setOnTextChanged { _, _ -> updateSubmitEnabled() }
                    setOnFocusChanged { _, _ -> updateSubmitEnabled() }
                    // Both phone validators write the same isInputValid flag, so it reflects
                    // whichever field validated last; updateSubmitEnabled separately requires both
                    // texts to be non-empty.
                    listeners.add(InputField.Inner.Listener(3) { text ->
                        when {
                            text.isEmpty() -> {
                                isInputValid = false
                                getString(2131886579)
                            }

                            else -> {
                                isInputValid = true
                                null
                            }
                        }
                    })
                }

                requireBinding().phoneNumberInput.apply {
                    setMaxLength(12)
                    setOnTextChanged { _, _ -> updateSubmitEnabled() }
                    setOnFocusChanged { _, _ -> updateSubmitEnabled() }
                    listeners.add(InputField.Inner.Listener(3) { text ->
                        when {
                            text.isEmpty() -> {
                                isInputValid = false
                                getString(2131886579)
                            }

                            else -> {
                                isInputValid = true
                                null
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * On becoming valid, it calls onRequestPermissionsResult if a Listener is found, then always
     * refreshes the button.
     */
    override fun onValidityChanged(isValid: Boolean) {
        if (isValid) {
            DocumentCaptureActivity.findListener(this, null, Listener::class.java)?.onRequestPermissionsResult()
        }
        updateSubmitEnabled()
    }

    override fun submit() {
        // The phone value is "+", the code, a space, then the number; for example, code 44 and
        // number 7700 give "+44 7700". Any other type is treated as email, and the !! throws if
        // the email text is null.
        val value =
            if (contactDataType == "verificationMethodType/phoneNumber") "+${requireBinding().phoneCodeInput.text} ${requireBinding().phoneNumberInput.text}"
            else requireBinding().emailInput.text!!
        // A button press is tracked only when a nextButtonName was supplied.
        nextButtonName?.let { AnalyticsLogger.trackButton(context, it, typologyPage) }
        DocumentCaptureActivity.findListener(this, null, Listener::class.java)
            ?.onSubmit(contactDataType!!, value)
    }

    private fun updateSubmitEnabled() {
        val binding = requireBinding()
        val isConsentChecked = binding.consentCheckBox.isChecked
        // For example, valid input with consent unchecked keeps the button disabled.
        val isValid = isInputValid && isConsentChecked

        binding.submitButton.isEnabled = isValid &&
                when (contactDataType) {
                    "verificationMethodType/phoneNumber" -> !binding.phoneCodeInput.text.isNullOrEmpty() && !binding.phoneNumberInput.text.isNullOrEmpty()
                    "verificationMethodType/email" -> !binding.emailInput.text.isNullOrEmpty()
                    else -> false
                }
    }

    companion object {
        /**
         * Only the type is set; the analytics page name, button name and typology stay null.
         */
        fun create(contactDataType: String): BindingFragment<*> = newInstance(contactDataType, null, null, null)

        fun newInstance(
            contactDataType: String,
            analyticsPageName: String?,
            nextButtonName: String?,
            typologyPage: String?
        ): BindingFragment<*> = ContactVerificationFragment().apply {
            arguments = Bundle().apply {
                putString("contactDataType", contactDataType)
                putString("analyticsPageName", analyticsPageName)
                putString("nextButtonName", nextButtonName)
                putString("typologyPage", typologyPage)
            }
        }
    }

    /**
     * Implemented by whatever findListener returns; onSubmit receives the raw type string and the
     * value formatted in submit.
     */
    interface Listener {
        fun onRequestPermissionsResult()
        fun onSubmit(contactDataType: String, value: String)
    }
}
