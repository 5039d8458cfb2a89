package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.JsonNode
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ActivitySecurityPinResetBinding
import o.ApiErrors
import o.DismissHandler
import o.ErrorPresenter
import o.PinResetErrorHandler
import o.PinResetMessageHandler
import o.PinResetTemplate
import o.RequestRunner
import o.SecurityPinHandler
import o.TemplateHandler

/**
 * The reset of a forgotten security PIN: the user chooses how to be identified (e-mail or phone,
 * [ResetPinChooseIdFragment]), the back end sends a one-time code there ("sendOTPCode"), an
 * e-mailed code is entered and checked ("checkOTPCode", [OtpCodeFragment]), then the new PIN is
 * chosen ([o.CreateNewSecurityPinFragment]; by phone before the check, [PinSetupFragment]) and set
 * ("resetSecurityPin"); a closing message ends the flow. The calls go through the reset's
 * [PinResetService], which the DI container gives this screen; what the back end tells of the code
 * is kept in the [SecurityPinResetViewModel]. The step handlers name this screen
 * SecurityPinResetActivity.
 */
class PinResetActivity : AppCompatActivity(), ResetPinChooseIdFragment.OptionListener,
    OtpCodeFragment.Listener, PinSetupFragment.Listener, ResultMessageFragment.Listener,
    o.CreateNewSecurityPinFragment.LoginListener {

    private var verificationMethodType: String? = null
    private var verificationMethodValue: String? = null
    private var verified = false
    private var verificationCode: String? = null
    private var newSecurityPin: String? = null
    private var requestId: String? = null
    private var pinData: String? = null
    private var maskedPhoneNumber: String? = null
    private var maskedEmailAddress: String? = null
    private var pinResetTemplate: PinResetTemplate? = null
    private var pendingStep: VerificationStep? = null
    private lateinit var binding: ActivitySecurityPinResetBinding
    private val service: PinResetService by lazy { PinResetActivityServiceProvider(this)() as PinResetService }
    private val viewModel: SecurityPinResetViewModel by lazy(LazyServiceProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityPinResetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            FragmentNavigation.replaceFragment(this, R.id.container, ResetPinChooseIdFragment(), false, CHOOSE_ID_TAG)
            // Started with the way already chosen (the PIN login's forgot-PIN entry): the code is sent there.
            intent.getStringExtra(EXTRA_METHOD)?.let { startVerification(it) }
        }
    }

    override fun onFirstOption() = startVerification(METHOD_EMAIL)

    override fun onSecondOption() = startVerification(METHOD_PHONE)

    /**
     * Asks the back end to send a code by the chosen method; its answer names where it went, and
     * the verification goes on there.
     */
    private fun startVerification(methodType: String) {
        verificationMethodType = methodType
        verified = false
        showProgress()
        val call = RequestRunner.execute(service.sendOTPCode(methodType)) { result: JsonNode? ->
            hideProgress()
            EncoderUpdater(this).invoke(PinResetResponse.from(result))
            TemplateHandler(this, intent.getStringExtra(EXTRA_TEMPLATE)).invoke(result?.path("destination")?.asText(null).orEmpty())
        }
        call.onError = { e -> PinResetMessageHandler(this, methodType).invoke(ApiErrors.RequestException.of(e)) }
        call.attach(supportFragmentManager)
    }

    /** The answer named where the code went ([templateRef]): its entry follows, or the new PIN. */
    fun handleTemplateRef(templateRef: String) {
        verificationMethodValue = templateRef
        PinResetActivityVerificationHandler(verificationMethodType.orEmpty(), this, templateRef).invoke(templateRef)
    }

    /** The e-mailed code: once the back end accepts it, the new PIN is chosen. */
    override fun onOtpCodeEntered(code: String) {
        verificationCode = code
        showProgress()
        val call = RequestRunner.execute(service.checkOTPCode(code)) { result: JsonNode? ->
            hideProgress()
            val response = PinResetResponse.from(result)
            SecurityPinSessionHandler(this).invoke(response)
            completeVerification(this)
            SecurityPinHandler(this).invoke(o.VerificationResult(true, viewModel.sessionId.value, null, result?.path("pinData")?.textValue()))
        }
        call.onError = { e ->
            hideProgress()
            (supportFragmentManager.findFragmentByTag(OTP_TAG) as? OtpCodeFragment)?.showError(e.message)
        }
        call.attach(supportFragmentManager)
    }

    /** The new PIN chosen before the code was checked (the phone's way): it goes to the back end. */
    override fun onPinSet(pin: String) {
        newSecurityPin = pin
        completePinReset()
    }

    /** The new PIN chosen after the code was checked: it goes to the back end. */
    override fun onNewPinCreated(pin: String) {
        newSecurityPin = pin
        completePinReset()
    }

    /** The new PIN goes to the back end; its answer is shown as the flow's closing message. */
    fun completePinReset() {
        val pin = newSecurityPin ?: return
        showProgress()
        val call = RequestRunner.execute(service.resetSecurityPin(pin, verificationMethodType)) {
            hideProgress()
            PinResetActivityAuthorizationHandler(this).invoke(AuthorizationResult(true, null))
        }
        call.onError = { e -> PinResetErrorHandler(this).invoke(ApiErrors.RequestException.of(e)) }
        call.attach(supportFragmentManager)
    }

    /** A PIN chosen already (before the code was checked) is not asked for again. */
    fun shouldSkipPinCreation(): Boolean = newSecurityPin != null

    /** OK on the closing message: the reset's template is reset, and back to the login, which takes the new PIN. */
    override fun onResultConfirmed(tag: String?) {
        DismissHandler(this, tag.orEmpty()).invoke(Unit)
    }

    fun closeFlow() {
        setResult(RESULT_OK)
        finish()
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    fun getContactType(): String? = verificationMethodType

    fun getBinding(): ActivitySecurityPinResetBinding = binding

    fun getSelectedVerificationMethod(): String? = verificationMethodType

    fun getNewSecurityPin(): String? = newSecurityPin

    fun getVerificationCode(): String? = verificationCode

    fun getPinResetTemplate(): PinResetTemplate? = pinResetTemplate

    fun setPinResetTemplate(template: PinResetTemplate) {
        pinResetTemplate = template
    }

    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    fun setPinData(pinData: String?) {
        this.pinData = pinData
    }

    fun setMaskedPhoneNumber(maskedPhoneNumber: String?) {
        this.maskedPhoneNumber = maskedPhoneNumber
    }

    fun setMaskedEmailAddress(maskedEmailAddress: String?) {
        this.maskedEmailAddress = maskedEmailAddress
    }

    /** The back end told where the user can be reached: the chosen way's (masked) contact is the one named. */
    fun onContactDataLoaded() {
        hideProgress()
        verificationMethodValue = if (verificationMethodType == METHOD_PHONE) maskedPhoneNumber else maskedEmailAddress
    }

    fun startNewFragmentForResult(containerId: Int, fragment: Fragment, shouldAddToBackstack: Boolean, resultFragmentTag: String?) {
        FragmentNavigation.replaceFragment(this, containerId, fragment, shouldAddToBackstack, resultFragmentTag)
    }

    fun onNavigationEvent(event: NavigationEvent) {
        FragmentNavigation.replaceFragment(this, R.id.container, event.fragment, true, event.tag)
    }

    fun showErrorMessage(message: String, success: Boolean) {
        showMessage(this, message, success)
    }

    /** As [showErrorMessage], with the page shown reported to the analytics. */
    fun showTrackedErrorMessage(message: String, success: Boolean, pageCode: String, pageCategory: String) {
        AnalyticsTracker.trackState(this, pageCode, pageCategory)
        showErrorMessage(message, success)
    }

    /** The step of the reset to open next: the identification again, under its analytics name. */
    class VerificationStep(val traceNameSuffix: String)

    companion object {
        const val METHOD_EMAIL = "verificationMethodType/email"
        const val METHOD_PHONE = "verificationMethodType/phoneNumber"
        private const val CHOOSE_ID_TAG = "ResetPinChooseIdFragment"
        private const val OTP_TAG = "OTPCodeFragment"
        private const val CATEGORY = "activation"

        /** The name of the template the caller gives the reset to send with the new PIN (see [PinResetTemplate]). */
        const val EXTRA_TEMPLATE = "pinResetTemplate"

        /** The way of identification chosen before the reset starts ([METHOD_EMAIL] or [METHOD_PHONE]). */
        const val EXTRA_METHOD = "verificationMethodType"

        /**
         * [userLoggedIn]: the reset is started from inside a session rather than from the login;
         * [method]: the way of identification, when it was chosen already.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, userLoggedIn: Boolean, method: String? = null): Intent =
            Intent(context, PinResetActivity::class.java).putExtra("userLoggedIn", userLoggedIn).putExtra(EXTRA_METHOD, method)

        @JvmStatic
        fun getVerificationMethodType(activity: PinResetActivity): String? = activity.verificationMethodType

        @JvmStatic
        fun getVerificationMethodValue(activity: PinResetActivity): String? = activity.verificationMethodValue

        @JvmStatic
        fun isUserLoggedIn(activity: PinResetActivity): Boolean = activity.intent.getBooleanExtra("userLoggedIn", false)

        @JvmStatic
        fun completeVerification(activity: PinResetActivity) {
            activity.verified = true
        }

        @JvmStatic
        fun updateState(activity: PinResetActivity, verified: Boolean) {
            activity.verified = verified
        }

        @JvmStatic
        fun getViewModel(activity: PinResetActivity): SecurityPinResetViewModel = activity.viewModel

        @JvmStatic
        fun hideLoading(activity: PinResetActivity) = activity.hideProgress()

        @JvmStatic
        fun setPendingStep(activity: PinResetActivity, step: VerificationStep) {
            activity.pendingStep = step
        }

        /** The step stored opens (once): the choice of identification, the verification anew. */
        @JvmStatic
        fun openPendingStep(activity: PinResetActivity) {
            val step = activity.pendingStep ?: return
            activity.pendingStep = null
            activity.hideProgress()
            AnalyticsTracker.trackState(activity, "prelogin:reset+pin:" + step.traceNameSuffix, CATEGORY)
            FragmentNavigation.replaceFragment(activity, R.id.container, ResetPinChooseIdFragment(), true, CHOOSE_ID_TAG)
        }

        /** A message in a dialog; a success closes the flow once it is read. */
        @JvmStatic
        fun showMessage(activity: PinResetActivity, message: String, success: Boolean) {
            if (success) {
                androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
                    .show()
            } else {
                ErrorPresenter(activity).show(message)
            }
        }
    }
}
