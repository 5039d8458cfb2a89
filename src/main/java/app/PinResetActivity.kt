package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.JsonNode
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ErrorPresenter
import o.RequestRunner

/**
 * The reset of a forgotten security PIN: the user chooses how to be identified (e-mail or phone,
 * [ResetPinChooseIdFragment]), the back end sends a one-time code there ("sendOTPCode"), an
 * e-mailed code is entered and checked ("checkOTPCode", [OtpCodeFragment]), then the new PIN is
 * chosen ([PinSetupFragment]) and set ("resetSecurityPin"); a closing message ends the flow. The
 * calls go through the reset's [PinResetService], which the DI container gives this screen.
 */
class PinResetActivity : AppCompatActivity(), ResetPinChooseIdFragment.OptionListener,
    OtpCodeFragment.Listener, PinSetupFragment.Listener, ResultMessageFragment.Listener {

    private var verificationMethodType: String? = null
    private var verificationMethodValue: String? = null
    private var verified = false
    private val service: PinResetService by lazy { PinResetActivityServiceProvider(this)() as PinResetService }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            FragmentNavigation.replaceFragment(this, R.id.container, ResetPinChooseIdFragment(), false, CHOOSE_ID_TAG)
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
        val call = RequestRunner.execute(service.sendOTPCode(methodType)) { result: JsonNode? ->
            val destination = result?.path("destination")?.asText(null)
            verificationMethodValue = destination
            PinResetActivityVerificationHandler(methodType, this, destination.orEmpty()).invoke(destination.orEmpty())
        }
        call.onError = { e -> showMessage(this, e.message ?: getString(R.string.reset_pin_failed), false) }
        call.attach(supportFragmentManager)
    }

    /** The e-mailed code: once the back end accepts it, the new PIN is chosen. */
    override fun onOtpCodeEntered(code: String) {
        val call = RequestRunner.execute(service.checkOTPCode(code)) {
            completeVerification(this)
            FragmentNavigation.replaceFragment(this, R.id.container, PinSetupFragment.newInstance(false, false, true, true), true, null)
        }
        call.onError = { e ->
            (supportFragmentManager.findFragmentByTag(OTP_TAG) as? OtpCodeFragment)?.showError(e.message)
        }
        call.attach(supportFragmentManager)
    }

    /** The new PIN goes to the back end; its answer is shown as the flow's closing message. */
    override fun onPinSet(pin: String) {
        val call = RequestRunner.execute(service.resetSecurityPin(pin, verificationMethodType)) {
            PinResetActivityAuthorizationHandler(this).invoke(AuthorizationResult(true, null))
        }
        call.onError = { e -> showMessage(this, e.message ?: getString(R.string.reset_pin_failed), false) }
        call.attach(supportFragmentManager)
    }

    /** OK on the closing message: back to the login, which takes the new PIN. */
    override fun onResultConfirmed(tag: String?) {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val METHOD_EMAIL = "verificationMethodType/email"
        const val METHOD_PHONE = "verificationMethodType/phoneNumber"
        private const val CHOOSE_ID_TAG = "ResetPinChooseIdFragment"
        private const val OTP_TAG = "OTPCodeFragment"

        /** [userLoggedIn]: the reset is started from inside a session rather than from the login. */
        @JvmStatic
        fun createIntent(context: Context, userLoggedIn: Boolean): Intent =
            Intent(context, PinResetActivity::class.java).putExtra("userLoggedIn", userLoggedIn)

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
