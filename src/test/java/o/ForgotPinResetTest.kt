/*
 * Drives the PIN reset end to end under Robolectric. The first test runs against a local
 * BackendServer and goes from the launcher through the entry and routing screens to the PIN login.
 * There, Forgot PIN leads to PinResetActivity: a wrong e-mailed code shows the back end's error,
 * the right one allows a new PIN, and that PIN then opens a session. The second test checks that
 * the fingerprint PIN dialog's neutral button starts the same reset. Requests finish on background
 * threads, so the helpers poll the main looper, and tearDown restores the shared URL, session and
 * Koin context for later tests.
 */
package o

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.AppInstance
import app.OtpCodeFragment
import app.PinResetActivity
import app.PreLoginViewModel
import app.ResetPinChooseIdFragment
import app.ResultMessageFragment
import app.SessionStore
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** "Forgot PIN" starts the PIN reset: on the PIN login, and on the PIN check of the fingerprint settings. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinResetTest {

    /**
     * Kept so tearDown can put back the URL the first test replaces.
     */
    private val serverUrl = ApiClient.serverUrl
    /**
     * Stays null in the second test, which starts no back end.
     */
    private var backend: BackendServer? = null

    @After
    fun tearDown() {
        backend?.stop()
        ApiClient.serverUrl = serverUrl
        SessionStore.current = null
        // Ends the global Koin context so a later test can start a new one.
        stopKoin()
    }

    /** Lets the requests (on background threads) come back to the main thread until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        // Gives up after ten seconds without failing; the caller's next assertion or cast then
        // reports the timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        // Waits until the container holds a fragment of the requested type whose view exists; a
        // fragment of another type keeps it waiting.
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container).let { type.isInstance(it) && it!!.view != null } }
        // After a timeout the cast or the !! throws rather than returning a wrong fragment.
        return type.cast(activity.supportFragmentManager.findFragmentById(R.id.container))!!
    }

    /** The screen that [from] started, running. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Robolectric removes the intent it returns here, so each call sees the next screen
        // started after the last one read.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} opened no screen")
        assertEquals(type.name, intent.component?.className)
        // The new screen is built from that intent, so it receives the extras the previous screen
        // put in.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun forgotPinOnThePinLoginResetsThePinAfterTheEmailedCodeAndTheNewPinLogsIn() {
        backend = BackendServer.start(0, "739164")
        ApiClient.serverUrl = "http://127.0.0.1:${backend!!.port()}/api"
        // Gives the back end the user.email entry, the address that sentCode later reads the sent
        // code for.
        ApiClient(ApiClient.serverUrl).call("getKeyValueData", listOf(mapOf("data#type" to "KeyValue", "key" to "user.email", "value" to "ana@example.com")))
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(AppInstance.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(PreLoginViewModel.KEY_ACTIVATED, true).commit()

        // From the launcher, through the entry screen and the routing screen, to the PIN login.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // Advancing the clock one second runs the splash's delayed work, after which it has
        // started the entry screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val entry = next(splash, shared.EntryActivity::class.java)
        entry.requireViewById<Button>(R.id.entryLoginButton).performClick()
        val router = next(entry, app.RouterActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val login = next(router, PinLoginActivity::class.java)

        // The login fragment's secondary button is taken as Forgot PIN, as the text check
        // confirms.
        val forgot = (login.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment).binding!!.secondaryButton
        assertEquals(login.getString(R.string.lang_forgot_pin), forgot.text.toString())
        forgot.performClick()
        shown(login, ResetPinChooseIdFragment::class.java).requireView().requireViewById<Button>(R.id.continueButton).performClick()

        // The reset goes on by e-mail: its code comes first, and a wrong one shows the back end's error.
        val reset = next(login, PinResetActivity::class.java)
        val otp = shown(reset, OtpCodeFragment::class.java).requireView()
        val code = backend!!.sentCode("ana@example.com")
        // Types a code that differs from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        otp.requireViewById<EditText>(R.id.otpInput).setText(if (code == "000000") "111111" else "000000")
        otp.requireViewById<Button>(R.id.otpConfirmButton).performClick()
        val error = otp.requireViewById<TextView>(R.id.otpError)
        // The code is checked by a background request, and the error view becomes visible only
        // when its answer arrives.
        awaitMain { error.visibility == View.VISIBLE }
        assertEquals("Wrong code", error.text.toString())

        otp.requireViewById<EditText>(R.id.otpInput).setText(code)
        otp.requireViewById<Button>(R.id.otpConfirmButton).performClick()
        val newPin = shown(reset, CreateNewSecurityPinFragment::class.java).requireView()
        newPin.requireViewById<EditText>(R.id.newPinInput).setText("582914")
        newPin.requireViewById<EditText>(R.id.confirmPinInput).setText("582914")
        newPin.requireViewById<Button>(R.id.createPinButton).performClick()
        shown(reset, ResultMessageFragment::class.java).requireView().requireViewById<Button>(R.id.resultButton).performClick()
        // Confirming the result screen finishes PinResetActivity, uncovering the login beneath it.
        assertTrue(reset.isFinishing)

        // Back on the PIN login, the new PIN opens the session.
        val pinEntry = shown(login, LoginFragment::class.java)
        pinEntry.binding!!.pinInput.setText("582914")
        pinEntry.binding!!.nextButton.performClick()
        // The login finishing is the sign the new PIN was accepted.
        awaitMain { login.isFinishing }
        assertNotNull(SessionStore.current)
        assertTrue(login.isFinishing)
    }

    @Test
    fun forgotPinOnTheFingerprintPinConfirmationOpensThePinReset() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home")).setup().get()
        // Once the looper idles, this puts up the ConfirmPinDialog that is found below by its tag.
        FingerprintActivation.showFingerprintSettings(activity, FingerprintActivationParams("PIN", null, "OK", "", null, null))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmPinDialog") as ConfirmPinDialog
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The neutral button is the dialog's Forgot PIN, and it must have started
        // PinResetActivity.
        assertEquals(app.PinResetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
