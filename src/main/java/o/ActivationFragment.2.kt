/*
 * Runs an activation screen where the user may enter and confirm a code and pick fingerprint and
 * payment options, then passes the result to an ActivationCallback and records analytics.
 * onBindingReady sets field and checkbox visibility from ActivationFlags and fingerprint
 * eligibility, and hooks up validators and text listeners. Each text change calls
 * updateSubmitButton, and onSubmit acts only while that button is enabled. The checkbox handlers
 * report toggles to the callback and log link events. isNavigationHidden may open a
 * leave-confirmation dialog, and dialogShown keeps a second one from opening on top of it.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText

open class ActivationFragment : BindingFragment<ActivationBinding>(), ActivationListener {

    /**
     * Set true when the leave dialog opens and reset by either of its buttons; while it is true,
     * isNavigationHidden returns false and opens no further dialog.
     */
    private var dialogShown: Boolean = false

    /**
     * Computed once on first access and cached, so a null caused by a missing context at that
     * moment stays null. Otherwise isFeatureEnabled picks the app or token variant.
     */
    final override val trackingId: String? by lazy {
        val application = context?.applicationContext as BaseApplication?
        if (application != null && BaseApplication.messageTrigger(arrayOf<Any>(application), -1678164423, 1678164432, System.identityHashCode(application)) as MessageTrigger? != null) {
            if (isFeatureEnabled) {
                "prelogin:activation:app:create+pin+code"
            } else {
                "prelogin:activation:token:create+pin+code"
            }
        } else null
    }

    final override val screenName: String = "activation"

    /**
     * The first matching branch wins. For example, the code-entry flow with enteredCodeManually
     * true gives ActivationCodeFragment even when the other flags also hold. Without arguments,
     * neither of the first two branches can match, because a null never equals true or false.
     */
    final override val title: String? by lazy {
        when {
            ActivationFlags.isCodeEntryFlow && arguments?.getBoolean("enteredCodeManually") == true -> "ActivationCodeFragment"
            ActivationFlags.isActivateWithIdFlow && arguments?.getBoolean("isOnboarding") == false && isFeatureEnabled -> "ActivateWithIdFragment"
            !ActivationFlags.isAccountFlow -> "ActivateOnboardingFragment"
            else -> "ActivateAccountFragment"
        }
    }

    final override val isToolbarVisible: Boolean = true

    /**
     * False when arguments or the key are absent.
     */
    final override val isBackEnabled: Boolean by lazy { arguments?.getBoolean("isBackEnabled") == true }

    /**
     * Null outside the code flow, because the code fields are hidden there.
     */
    final override val inputField: EditText?
        get() = if (codeFlow) requireBinding().codeInput.layout.innerLayout.editText
        else null

    final override val submitText: String
        get() = getString(R.string.activation_submit)

    final override val layoutId: Int
        get() = R.layout.activation

    /**
     * False when there is no context or the delegate chain yields null. The value is cached after
     * first use.
     */
    private val fingerprintEnabled: Boolean by lazy {
        (context?.applicationContext as BaseApplication?)?.delegate?.IconCompatParcelizer() ?: false
    }

    /**
     * Read once when the fragment is constructed, so later flag changes do not affect this
     * instance.
     */
    private val codeFlow: Boolean = ActivationFlags.isCodeFieldEnabled

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().apply {
            listener = this@ActivationFragment
            // Without fingerprint eligibility, both checkboxes are hidden. If eligible but in none
            // of the three listed flows, only the payment box is hidden. Inside those flows, it is
            // hidden only when the fingerprint step is skipped.
            if (fingerprintEnabled) {
                if (isFeatureEnabled || ActivationFlags.isPreloginFlow || ActivationFlags.isOnboardingFlow) {
                    if (ActivationFlags.isFingerprintSkipped) {
                        paymentCheckBox.visibility = View.GONE
                    }
                } else {
                    paymentCheckBox.visibility = View.GONE
                }
            } else {
                fingerprintCheckBox.visibility = View.GONE
                paymentCheckBox.visibility = View.GONE
            }

            if (codeFlow) {
                codeInput.setMaxLength(InputLimits.MAX_LENGTH)
                codeInput.onTextChanged = { _, _ -> updateSubmitButton() }
                // validateWithRule returns a string resource id or null, and a non-null id is
                // turned into the error text.
                codeInput.validators.add(ValidatedEditText.Validation.InputValidator(3) {
                    validateWithRule(AustraliaBillerParserTemplate.read(it), 6)?.let { error -> getString(error) }
                })
                confirmInput.setMaxLength(InputLimits.MAX_LENGTH)
                // Checks the confirmation against the current code field, so an edit to the first
                // field shows up on the next confirm validation.
                confirmInput.validators.add(ValidatedEditText.Validation.InputValidator(3) {
                    validate(AustraliaBillerParserTemplate.read(codeInput.text), AustraliaBillerParserTemplate.read(it))?.let { error -> getString(error) }
                })
                confirmInput.onEditorAction = { _, _, _ ->
                    KeyboardUtils.hide(activity)
                }
                confirmInput.onTextChanged = { _, _ -> updateSubmitButton() }
            } else {
                codeInput.visibility = View.GONE
                confirmInput.visibility = View.GONE
                // No input is needed here, so the submit button is enabled straight away.
                updateSubmitButton()
                requireBinding().titleText.setText(R.string.activation_description_app)
            }
        }
    }

    final override fun onSubmit() {
        val callback = DocumentCaptureActivity.RemoteActionCompatParcelizer(this, null, ActivationCallback::class.java)
        val binding = requireBinding()
        // A disabled button makes the whole submit, analytics included, do nothing.
        if (binding.submitButton.isEnabled) {
            val code = binding.codeInput.text ?: ""
            val fingerprint = binding.fingerprintCheckBox.isChecked
            // When the fingerprint step is skipped, payment copies the fingerprint choice instead
            // of reading its own checkbox.
            val payment = if (ActivationFlags.isFingerprintSkipped) fingerprint else binding.paymentCheckBox.isChecked
            // Validation runs again at submit. A non-null result is shown on the confirm field and
            // the callback is not called, but the analytics below still run.
            var errorMessage = if (codeFlow) validate(AustraliaBillerParserTemplate.read(code), AustraliaBillerParserTemplate.read(binding.confirmInput.text)) else null
            when (errorMessage) {
                // If no callback is found, the submission is silently dropped.
                null -> callback?.onCodeSubmitted(code, fingerprint, payment)
                else -> binding.confirmInput.error = getString(errorMessage)
            }
            // The message trigger is looked up here, its result is not used
            val application = context?.applicationContext as BaseApplication?
            if (application != null) {
                BaseApplication.messageTrigger(arrayOf<Any>(application), -1678164423, 1678164432, System.identityHashCode(application)) as MessageTrigger?
            }
            // The feature-enabled path tracks one event and returns, so setFingerprint is skipped.
            // For example, an eligible user with fingerprint checked and payment unchecked sends
            // "1:0" with "eligible", and an ineligible user sends "n:n" with "ineligible".
            if (isFeatureEnabled) {
                val fpResult = if (fingerprintEnabled) if (fingerprint) "1" else "0" else "n"
                val payResult = if (fingerprintEnabled) if (payment) "1" else "0" else "n"
                val status = if (fingerprintEnabled) "eligible" else "ineligible"
                FingerprintAnalytics.trackEvent(
                    context,
                    "crmb.fingerprint.enable",
                    listOf(
                        SerbiaAccountParser("crmb.fingerprint.eligible", status),
                        SerbiaAccountParser("crmb.fingerprint.enable", "$fpResult:$payResult"),
                        SerbiaAccountParser("crmb.fingerprint.action", "1")
                    )
                )
                return
            }
            FingerprintAnalytics.setFingerprint(context, fingerprintEnabled, fingerprint, payment)
        }
    }

    private fun updateSubmitButton() {
        val binding = requireBinding()
        if (!codeFlow) {
            binding.submitButton.isEnabled = true
        } else {
            // Null when a field has no text, which keeps the button disabled.
            val codeLength = binding.codeInput.text?.length
            val confirmLength = binding.confirmInput.text?.length

            // Both lengths must reach MIN_LENGTH and the texts must be equal as strings. Two
            // long-enough but different codes, such as "1234" and "1243", keep the button
            // disabled.
            val enabled = codeLength != null && confirmLength != null &&
                codeLength >= InputLimits.MIN_LENGTH &&
                confirmLength >= InputLimits.MIN_LENGTH &&
                binding.codeInput.text == binding.confirmInput.text

            binding.submitButton.isEnabled = enabled
        }
    }

    /**
     * The callback hears only the checked state (feature 1 here), while link tracking covers both
     * states and only when the feature is disabled.
     */
    final override fun onFingerprintChanged(checked: Boolean) {
        if (checked) {
            DocumentCaptureActivity.RemoteActionCompatParcelizer(this, null, ActivationCallback::class.java)?.onFeatureToggled(1)
        }
        if (!isFeatureEnabled) {
            FingerprintAnalytics.trackLink(context,
                if (checked) "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+login+on"
                else "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+login+off",
                "activation"
            )
        }
    }

    /**
     * Same pattern as the fingerprint handler, reporting feature 2.
     */
    final override fun onPaymentChanged(checked: Boolean) {
        if (checked) {
            DocumentCaptureActivity.RemoteActionCompatParcelizer(this, null, ActivationCallback::class.java)?.onFeatureToggled(2)
        }
        if (!isFeatureEnabled) {
            FingerprintAnalytics.trackLink(context,
                if (checked) "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+payment+on"
                else "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+payment+off",
                "activation"
            )
        }
    }

    final override val isNavigationHidden: Boolean
        get() {
            // Reading this property has a side effect: when the flag holds, no dialog is open and
            // back is enabled, it opens the dialog and returns true so the navigation is held
            // back.
            if (ActivationFlags.isMobileFinanceRegistration(arrayOf<Any>(), 1342801365, -1342801352, System.currentTimeMillis().toInt()) as Boolean && !dialogShown && isBackEnabled) {
                val dialog = AlertDialog.Builder(context)
                    .setTitle(R.string.activation_navigation_title)
                    .setMessage(R.string.activation_navigation_message)
                    .setPositiveButton(R.string.activation_navigation_leave) { _, _ ->
                        DocumentCaptureActivity.RemoteActionCompatParcelizer(this, null, ActivationCallback::class.java)?.onDismissed()
                        dialogShown = false
                    }
                    .setNegativeButton(R.string.activation_navigation_cancel) { _, _ ->
                        dialogShown = false
                    }
                    .setCancelable(false)
                    .create()
                // The dialog is not cancelable, so only its two buttons close it, and each resets
                // dialogShown.
                dialog.show()
                dialogShown = true
                return true
            } else
                return false
        }

    /**
     * Receives the submitted code and choices, the leave confirmation, and toggle numbers (1
     * fingerprint, 2 payment).
     */
    interface ActivationCallback {
        fun onCodeSubmitted(code: String, fingerprint: Boolean, payment: Boolean)
        fun onDismissed()
        fun onFeatureToggled(feature: Int)
    }

    companion object {
        /**
         * Builds the fragment through the application's fragment factory and stores the three
         * flags under the keys that title and isBackEnabled read later.
         */
        fun newInstance(context: Context, enteredCodeManually: Boolean, isOnboarding: Boolean, isBackEnabled: Boolean): ScreenContent<*> {
            return BaseApplication.from(context).fragmentFactory.createFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("enteredCodeManually", enteredCodeManually)
                    putBoolean("isOnboarding", isOnboarding)
                    putBoolean("isBackEnabled", isBackEnabled)
                }
            } as ScreenContent<*>
        }
    }
}
