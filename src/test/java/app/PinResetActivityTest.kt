/*
 * Drives PinResetActivity through its screens against a local BackendServer: choosing where the
 * code is sent, checking the code, setting a new PIN and seeing the result. loginWorks then asks
 * the server which PIN it now accepts. The last two tests skip the screens and hand a failure
 * straight to ParcelizedResultHandler to see how each refusal is treated. The helpers poll the
 * main looper with short sleeps because requests answer off the main thread.
 */
package app

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PinResetActivityTest {

    private lateinit var backend: BackendServer
    private var before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // Started with 739164, the PIN the server accepts until a reset replaces it.
        backend = BackendServer.start(0, "739164")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // The bank knows the user's e-mail address; the tests that need the phone number add it.
        know("user.email", "ana@example.com")
    }

    /**
     * Sends one KeyValue record to the server's getKeyValueData call; this is how a test gives the
     * server a contact for the user.
     */
    private fun know(key: String, value: String) {
        ApiClient(ApiClient.serverUrl).call("getKeyValueData", listOf(mapOf("data#type" to "KeyValue", "key" to key, "value" to value)))
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    /**
     * Polls up to 500 rounds of 10 ms for a fragment of the wanted type in the container. The view
     * check is needed because a fragment can be attached before its view exists. If none shows, it
     * fails with the type's name.
     */
    private fun <T : Fragment> waitFor(activity: PinResetActivity, type: Class<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
            if (type.isInstance(shown) && shown!!.view != null) return type.cast(shown)!!
            Thread.sleep(10)
        }
        error("${type.simpleName} did not show")
    }

    /**
     * Sleeps and idles only while no dialog exists; once one appears, the remaining rounds do
     * nothing. It returns that dialog's message text, or null when no dialog appeared.
     */
    private fun latestMessage(): String? {
        repeat(500) {
            if (ShadowDialog.getLatestDialog() == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return (ShadowDialog.getLatestDialog() as AlertDialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Types the same PIN into both fields so the confirmation matches. PinSetupFragment is the
     * default screen; the e-mail flow passes its own screen.
     */
    private fun enterPin(activity: PinResetActivity, pin: String, screen: Class<out Fragment> = PinSetupFragment::class.java) {
        val view = waitFor(activity, screen).requireView()
        view.requireViewById<EditText>(R.id.newPinInput).setText(pin)
        view.requireViewById<EditText>(R.id.confirmPinInput).setText(pin)
        view.requireViewById<Button>(R.id.createPinButton).performClick()
    }

    /**
     * Only an ApiException counts as a refused login; any other exception reaches the test.
     */
    private fun loginWorks(pin: String): Boolean = try {
        ApiClient(ApiClient.serverUrl).call("dash/loginToken", listOf(mapOf("pin" to pin)))
        true
    } catch (e: ApiClient.ApiException) {
        false
    }

    @Test
    fun aForgottenPinIsReplacedAfterTheEmailedCodeIsChecked() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        val choose = waitFor(activity, ResetPinChooseIdFragment::class.java).requireView()
        // Continues with the option that is chosen from the start, which sends the code by e-mail.
        choose.requireViewById<Button>(R.id.continueButton).performClick()

        // The code went to the user's e-mail address, which the screen names.
        val otp = waitFor(activity, OtpCodeFragment::class.java).requireView()
        assertTrue(otp.requireViewById<TextView>(R.id.otpDestination).text.contains("ana@example.com"))
        // Reads from the server the code it sent, so the test can enter the right one.
        val code = backend.sentCode("ana@example.com")

        // A wrong code is refused where it was entered.
        otp.requireViewById<EditText>(R.id.otpInput).setText(if (code == "000000") "111111" else "000000")
        otp.requireViewById<Button>(R.id.otpConfirmButton).performClick()
        val error = otp.requireViewById<TextView>(R.id.otpError)
        repeat(500) { if (error.visibility != View.VISIBLE) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(View.VISIBLE, error.visibility)

        otp.requireViewById<EditText>(R.id.otpInput).setText(code)
        otp.requireViewById<Button>(R.id.otpConfirmButton).performClick()
        // After the right code, the new PIN is entered on the security PIN screen.
        enterPin(activity, "582914", o.CreateNewSecurityPinFragment::class.java)

        val done = waitFor(activity, ResultMessageFragment::class.java).requireView()
        assertEquals(activity.getString(R.string.reset_pin_done_message_email), done.requireViewById<TextView>(R.id.resultMessage).text)
        // After the reset the new PIN logs in and the old one is refused.
        assertTrue(loginWorks("582914"))
        assertTrue(!loginWorks("739164"))

        done.requireViewById<Button>(R.id.resultButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePhoneChoiceGoesStraightToThePinWhichTheBackEndRefusesUnverified() {
        know("user.phoneNumber", "+385911234567")
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        val choose = waitFor(activity, ResetPinChooseIdFragment::class.java).requireView()
        // Tapping the second option's label selects the phone before continuing.
        choose.requireViewById<View>(R.id.optionSecondLabel).performClick()
        choose.requireViewById<Button>(R.id.continueButton).performClick()

        // The phone choice skips the code screen and opens PinSetupFragment directly. The server's
        // refusal is shown in a dialog, and the old PIN still works.
        enterPin(activity, "582914")
        repeat(500) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(loginWorks("739164"))
    }

    @Test
    fun aContactTheBankDoesNotHaveIsTrackedAsAnInvalidPhoneAndShown() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        val choose = waitFor(activity, ResetPinChooseIdFragment::class.java).requireView()
        // setUp gave the server only an e-mail address, so choosing the phone fails. The test
        // expects the server's message, the invalid-phone analytics page and the choose screen
        // still in place.
        choose.requireViewById<View>(R.id.optionSecondLabel).performClick()
        choose.requireViewById<Button>(R.id.continueButton).performClick()

        assertEquals("No contact for verificationMethodType/phoneNumber", latestMessage())
        assertEquals("prelogin:reset+pin:insert+phone+information:error+invalid+phone", AnalyticsTracker.pageName())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ResetPinChooseIdFragment)
    }

    @Test
    fun aRefusalThatAsksForVerificationOpensTheIdentificationAgain() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        waitFor(activity, ResetPinChooseIdFragment::class.java)
        // Shows the PIN screen at once, so the test can check that the refusal takes the user back
        // to identification.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, o.CreateNewSecurityPinFragment.newInstance(), "CreateNewSecurityPinFragment").commitNow()

        // A failure with this code is expected to reopen the choose screen and log the verify
        // state, with no dialog shown.
        ParcelizedResultHandler(activity, "verify").invoke(ApiResult.Failure(ApiClient.ApiException(92884, "Verify first")))

        waitFor(activity, ResetPinChooseIdFragment::class.java)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("state prelogin:reset+pin:verify ") })
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun anotherRefusalIsOnlyShown() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        waitFor(activity, ResetPinChooseIdFragment::class.java)

        // Any other refusal only shows its message: the screen stays put and no back stack entry
        // is added.
        ParcelizedResultHandler(activity, "verify").invoke(ApiResult.Failure(ApiClient.ApiException(403, "Identity not verified")))

        assertEquals("Identity not verified", latestMessage())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ResetPinChooseIdFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
