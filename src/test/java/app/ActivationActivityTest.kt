/*
 * Drives ActivationActivity from consent to completion under Robolectric, against a local
 * BackendServer that each test points ApiClient.serverUrl at. setUp seeds the user's key-value
 * data. start() gets past the consent and user-id screens, and waitFor and waitUntil poll the
 * paused main looper because backend answers arrive asynchronously. The tests then walk the phone
 * OTP, the e-mail activation code, the PIN and the biometrics offer, or stop at the dialogs for an
 * unknown user, a blocked user and wrong codes. tearDown restores the URL read when the test
 * instance was built.
 */
package app

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ApiClient
import o.ActivationStartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivationActivityTest {

    private lateinit var backend: BackendServer
    /**
     * Read when the instance is constructed, before setUp replaces it, so tearDown can put the
     * original URL back for other tests in the same process.
     */
    private val before = ApiClient.serverUrl
    private val phone = "+385911234567"
    private val email = "ana@example.com"

    @Before
    fun setUp() {
        // A new server is started for every test and stopped in tearDown; the URL is built from
        // port() after starting, so it does not depend on the number passed.
        backend = BackendServer.start(0, null)
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // The bank knows the user by id, with a phone number and an e-mail address.
        seed("user.id" to "USER-4711", "user.phoneNumber" to phone, "user.email" to email)
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    /**
     * Sends all pairs in one getKeyValueData call, one KeyValue map per pair; for example
     * "user.blocked" to "true" becomes data#type KeyValue, key user.blocked, value true. It uses
     * the current serverUrl, so it only reaches the local backend after setUp has run.
     */
    private fun seed(vararg pairs: Pair<String, String>) {
        ApiClient(ApiClient.serverUrl).call("getKeyValueData", pairs.map { mapOf("data#type" to "KeyValue", "key" to it.first, "value" to it.second) })
    }

    /**
     * Runs every task queued on the paused main looper; without it, UI work posted after a backend
     * reply would never execute.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 500 times, 10 ms apart, for the fragment in R.id.container to be of the wanted
     * type and to have a view, then returns it cast. Otherwise it fails naming the type. Requiring
     * a view keeps callers from touching widgets before the view is created.
     */
    private fun <T : Fragment> waitFor(activity: ActivationActivity, type: Class<T>): T {
        repeat(500) {
            idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
            if (type.isInstance(shown) && shown!!.view != null) return type.cast(shown)!!
            Thread.sleep(10)
        }
        error("${type.simpleName} did not show")
    }

    /**
     * Same polling loop as waitFor, but for any condition, checked after each idle.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not reached")
    }

    /** The consent given and the user id entered on the start screen. */
    private fun start(userId: String): ActivationActivity {
        // setup() runs the lifecycle through resume, so the consent fragment tagged
        // ActivationFragment already exists when it is looked up.
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val consent = (activity.supportFragmentManager.findFragmentByTag("ActivationFragment") as ActivationFragment).requireBinding()
        // The box must be ticked first, because continue is only enabled while consent is given.
        consent.consentCheckBox.isChecked = true
        consent.continueButton.performClick()
        // waitFor is needed because the start fragment replaces the consent screen asynchronously;
        // after the next click the activity is returned at once and callers wait for whatever
        // follows.
        val start = ActivationStartFragment.bindingOf(waitFor(activity, ActivationStartFragment::class.java))
        start.inputField.setText(userId)
        start.nextButton.performClick()
        return activity
    }

    private fun enterOtp(activity: ActivationActivity, code: String) {
        // Waits for the OTP screen on every call, so the same helper serves a first entry and a
        // retry after a wrong code.
        val view = waitFor(activity, OtpCodeFragment::class.java).requireView()
        view.requireViewById<EditText>(R.id.otpInput).setText(code)
        view.requireViewById<Button>(R.id.otpConfirmButton).performClick()
    }

    private fun enterActivationCode(activity: ActivationActivity, code: String) {
        val binding = waitFor(activity, ActivationCodeFragment::class.java).binding
        binding.input.setText(code)
        binding.submitButton.performClick()
    }

    /**
     * True when dash/loginToken accepts the PIN, false only on ApiException; any other exception
     * propagates and fails the test.
     */
    private fun loginWorks(pin: String): Boolean = try {
        ApiClient(ApiClient.serverUrl).call("dash/loginToken", listOf(mapOf("pin" to pin)))
        true
    } catch (e: ApiClient.ApiException) {
        false
    }

    @Test
    fun theDeviceIsActivatedStepByStepAndItsPinLogsIn() {
        val activity = start("USER-4711")

        // The code went to the user's phone, shown masked.
        waitFor(activity, OtpCodeFragment::class.java)
        enterOtp(activity, backend.sentCode(phone))
        // Only the leading plus and the last three digits stay visible: the 13-character number
        // becomes "+", nine asterisks and "567".
        assertEquals("+*********567", activity.maskedPhoneNumber)

        // The phone confirmed, the activation code went to the e-mail address; typed in groups of four.
        val codeScreen = waitFor(activity, ActivationCodeFragment::class.java)
        assertEquals(ActivationActivity.Step.CODE, activity.step)
        codeScreen.binding.input.setText(backend.sentCode(email))
        // 19 characters is four groups of four digits with three spaces between them.
        assertEquals(19, codeScreen.binding.input.text.length)
        assertTrue(codeScreen.binding.submitButton.isEnabled)
        codeScreen.binding.submitButton.performClick()

        // The security PIN registers the device; its message's OK offers the biometrics.
        val pin = waitFor(activity, PinSetupFragment::class.java).requireView()
        assertEquals(ActivationActivity.Step.PIN, activity.step)
        pin.requireViewById<EditText>(R.id.newPinInput).setText("582914")
        pin.requireViewById<EditText>(R.id.confirmPinInput).setText("582914")
        pin.requireViewById<Button>(R.id.createPinButton).performClick()
        waitFor(activity, ResultMessageFragment::class.java).requireView().requireViewById<Button>(R.id.resultButton).performClick()
        // activationId ties this activity to the backend's record of which user was activated.
        assertEquals("USER-4711", backend.activatedUser(activity.activationId))
        assertTrue(loginWorks("582914"))

        val offer = waitFor(activity, FingerprintActivationFragment::class.java)
        offer.requireBinding().primaryButton.performClick()
        // Accepting chooses biometrics; of the two settings writes, the second leaves login off.
        assertTrue(activity.isBiometricsSelected())
        assertFalse(MainApplication.from(activity).isBiometricLoginEnabled())

        // The risk acceptance is reported, then the end screen's OK completes the activation.
        val end = waitFor(activity, ActivationEndFragment::class.java)
        // Checked only once the end screen shows, before its OK is pressed.
        assertTrue(backend.riskAccepted("service/token"))
        end.requireBinding().okButton.performClick()
        assertTrue(activity.isFinishing)
        // The OK result is set only after the end screen's OK button.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anUnknownUserGetsTheDialogWhoseCancelEndsTheActivation() {
        val activity = start("USER-0000")
        // The dialog appears only after the backend answers, hence the polling.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The dialog's message contains the rejected user id.
        assertTrue(shadowOf(dialog).message.toString().contains("USER-0000"))

        // The negative button ends the activation with RESULT_CANCELED.
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aBlockedUserIsToldAndLeavesTheActivation() {
        // Seeded after setUp, so the blocked flag is added alongside the user's id, phone number
        // and e-mail address.
        seed("user.blocked" to "true")
        val activity = start("USER-4711")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.activation_blocked), shadowOf(dialog).message.toString())
        // The blocked message alone does not close the activity; only its positive button does.
        assertFalse(activity.isFinishing)

        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongPhoneCodeShowsOnItsEntryAndAWrongActivationCodeKeepsTheStep() {
        val activity = start("USER-4711")
        waitFor(activity, OtpCodeFragment::class.java)
        val right = backend.sentCode(phone)
        // Picks a code that always differs from the right one: "111111" if the right code is
        // "000000", otherwise "000000".
        enterOtp(activity, if (right == "000000") "111111" else "000000")
        val otpError = waitFor(activity, OtpCodeFragment::class.java).requireView().requireViewById<TextView>(R.id.otpError)
        waitUntil { otpError.text.isNotEmpty() }
        assertEquals("Wrong code", otpError.text.toString())
        // A wrong OTP leaves the step at PHONE and shows the error on the same screen.
        assertEquals(ActivationActivity.Step.PHONE, activity.step)

        enterOtp(activity, right)
        waitFor(activity, ActivationCodeFragment::class.java)
        // Changes only the first character so the length stays valid: a leading 0 becomes 1 and
        // anything else becomes 0, for example "5123…" becomes "0123…".
        val code = backend.sentCode(email).let { if (it.startsWith("0")) "1" + it.substring(1) else "0" + it.substring(1) }
        enterActivationCode(activity, code)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Wrong activation code", shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message.toString())
        assertEquals(ActivationActivity.Step.CODE, activity.step)
        // The code screen is still registered under its tag after the error dialog.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ActivationCodeFragment"))
    }
}
