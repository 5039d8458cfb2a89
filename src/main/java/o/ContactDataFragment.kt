/*
 * Shows an entry screen for a six-character code used in contact-data reset flows and in OTP
 * action flows. One of three factories builds the arguments bundle. That bundle feeds the view
 * model's parameters, the info text and the tracked screen name. Each text change recomputes
 * isCodeComplete, and its observer enables or disables the confirm button. On submit, an OTP
 * action sends the code for verification; without one, a CodeEntered event is raised. handleEvent
 * passes that code to a ResetResultReceiver, or shows a result fragment after an optional
 * back-stack pop.
 */
package o

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactDataFragment : CodeEntryFragment() {

    override val trackingId: String
        get() = "prelogin:reset+pin:email:activation+code"

    override fun trackingCategory(): String {
        return "activation"
    }

    override val maxLength: Int = 6

    /**
     * The view model's parameters are read from the fragment arguments when the delegate first
     * resolves. The reset flag is null when no arguments are set, and the actionOtp parameter
     * comes from its own lazy property below.
     */
    private val viewModel: ActivationCodeViewModel by viewModel {
        parametersOf(arguments?.getBoolean("isContactDataResetFlow"), arguments?.getString("contactDataVerificationMethod"), actionOtp)
    }

    override fun getCurrentUser(): BaseViewModel {
        return viewModel
    }

    /**
     * Only the newInstance(ActionOtp) factory stores this key, so it is null in the contact-data
     * flows. A non-null value selects the verify-request path in onSubmit.
     */
    private val actionOtp: ActionOtp? by lazy { arguments?.getParcelable("actionOtp") }

    override fun toolbarTitle(): String {
        return getString(2131886945)
    }

    // Only tracked when not started from an OTP action or from the activation screen
    override val screenName: String? by lazy {
        when {
            activity is ActivationActivity -> null
            actionOtp != null -> null
            activity is ContactDataActivity -> "EnterNewContactDataFragment"
            else -> "EmailVerificationInfoFragment"
        }
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        super.onBindingReady(savedInstanceState)
        viewModel.isCodeComplete.observe(this) {
            binding.confirmButton.setEnabled(it!!)
        }
    }

    override fun setupTexts() {
        binding.title.setText(getString(2131887306))
        binding.description.setText(getString(2131887295))
        binding.codeInput.setHint(getString(2131887307))
        binding.codeInput.setBottomHint(getString(2131887300))
        // A phone-number verification method gets one info string; any other method, including
        // null, gets the other.
        binding.infoText.setText(getString(2131887298.takeIf { viewModel.verificationMethod == "verificationMethodType/phoneNumber" } ?: 2131887286))
    }

    override fun setupInput() {
        with(binding.codeInput) {
            setMaxLength(maxLength)
            // Completeness is recomputed on every text change against a fixed length of 6. For
            // example, 5 characters gives false, and the observer in onBindingReady keeps the
            // confirm button disabled.
            setOnTextChanged { _, _ -> viewModel.isCodeComplete.IconCompatParcelizer(text?.length == 6) }
            // The keyboard's editor action clicks the confirm button, so it follows the same
            // submit path as a tap.
            setOnEditorAction { _, _, _ -> binding.confirmButton.performClick() }
            rules.add(InputFieldView.Validator.Custom(7) { validateCode(it) })
        }
    }

    override fun onSubmit() {
        with(viewModel) {
            val text = binding.codeInput.text?.toString()
            if (isCodeComplete.value == true || text != null) {
                // With an OTP action, the code is verified through launchRequest and the result
                // goes to onCodeVerified. Otherwise a CodeEntered event is emitted for handleEvent
                // to deliver.
                if (actionOtp != null) {
                    launchRequest({ verifyCode(text) }, { onCodeVerified(it) })
                } else {
                    events.IconCompatParcelizer(ActivationCodeViewModel.Event.CodeEntered)
                }
            }
        }
    }

    override fun handleEvent(source: ViewEvent) {
        when (source) {
            // The code and the reset flag (false when missing) go to the ResetResultReceiver
            // returned by FragmentUtils.findCallback. If none is returned, nothing is delivered.
            ActivationCodeViewModel.Event.CodeEntered -> binding.codeInput.text?.toString()?.let { subSequence ->
                FragmentUtils.findCallback(this, null, ResetResultReceiver::class.java)?.onResult(subSequence, arguments?.getBoolean("isContactDataResetFlow") ?: false)
            }
            is ShowResultEvent -> (activity as? BaseActivity)?.let { fragmentActivity ->
                if (source.popUpTo != null) {
                    // The inclusive pop removes the named entry along with everything above it
                    // before the result fragment is added.
                    fragmentActivity.supportFragmentManager.popBackStack(source.popUpTo, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                FragmentUtils.addFragment(
                    fragmentActivity,
                    com.microblink.library.R.id.content,
                    ResultFragment.newInstance(fragmentActivity, getString(source.titleRes), null, source.descriptionRes?.run { getString(this) }, source.iconRes, null, null),
                    true,
                    null
                )
            }
            is ViewEvent.OpenExternal -> activity?.let { activity ->
                ExternalNavigator.open(activity, source.destination, source.payload)
            }
            else -> super.handleEvent(source)
        }
    }

    interface ResetResultReceiver {
        fun onResult(code: String, isContactDataResetFlow: Boolean)
    }

    companion object {
        /**
         * This default builds a reset-flow screen that uses phone-number verification.
         */
        fun newInstance() = newInstance(true, "verificationMethodType/phoneNumber")

        fun newInstance(isContactDataResetFlow: Boolean, verificationMethod: String) = ContactDataFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isContactDataResetFlow", isContactDataResetFlow)
                putString("contactDataVerificationMethod", verificationMethod)
            }
        }

        fun newInstance(actionOtp: ActionOtp) = ContactDataFragment().apply {
            arguments = Bundle().apply {
                putParcelable("actionOtp", actionOtp)
            }
        }
    }
}
