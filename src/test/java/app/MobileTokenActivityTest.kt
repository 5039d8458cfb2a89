/*
 * Runs MobileTokenActivity against a local BackendServer, with ApiClient pointed at it for each
 * test. One test changes the token PIN through ChangePinActivity and checks that a repeated PIN
 * shows a dialog and keeps the screen open. Another checks how the screen reacts to the app's
 * unlock token across pause, resume and recreate. A third enables fingerprint unlock through
 * FingerprintActivity. The server address and MainApplication's unlock token are shared state that
 * tearDown puts back.
 */
package app

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ApiClient
import o.MainApplication
import o.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MobileTokenActivityTest {

    /**
     * A getter, so each use asks Robolectric for the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var backend: BackendServer
    /**
     * Captured when the test instance is created, before setUp replaces it, so tearDown can put
     * the old address back.
     */
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        backend = BackendServer.start(0, null)
        // The address uses the port the server reports, so the test does not rely on a fixed port.
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
        // Clears the unlock token the tests set, so it does not leak into the next test.
        app.setUnlockToken(null)
    }

    /**
     * Returns the activity controller instead of the activity, so tests can pause, resume and
     * recreate the screen.
     */
    private fun tokenScreen() = Robolectric.buildActivity(
        MobileTokenActivity::class.java,
        MobileTokenActivity.createIntent(app, ScreenSettings("token", "Mobile token"))
    ).setup()

    @Test
    fun theTokenPinIsChangedFromTheTokenScreen() {
        val token = tokenScreen().get()
        assertEquals(ScreenSettings("token", "Mobile token"), token.screenSettings)
        token.handleAction(ActionRequest("changePinToken"))
        val started = shadowOf(token).nextStartedActivity
        assertEquals(ChangePinActivity::class.java.name, started.component!!.className)

        val change = Robolectric.buildActivity(ChangePinActivity::class.java, started).setup().get()
        enterPin(change, "482913")
        // Polls because the screen finishes only after the change completes; only then does the
        // backend hold the new PIN.
        waitUntil { change.isFinishing }
        assertEquals("482913", backend.tokenPin())

        // The same PIN again is refused, and the screen stays open to choose another.
        val again = Robolectric.buildActivity(ChangePinActivity::class.java, started).setup().get()
        enterPin(again, "482913")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(!again.isFinishing)
        // The refused attempt leaves the backend's PIN unchanged.
        assertEquals("482913", backend.tokenPin())
    }

    @Test
    fun anUnlockedTokenScreenRestoredWithoutItsUnlockAsksForThePin() {
        app.setUnlockToken("unlocked")
        val controller = tokenScreen()
        // While the unlock token is set, opening the screen starts nothing.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        // The screen is told when the token locks while it is shown: it asks nothing.
        app.setUnlockToken(null)
        // A pause and resume after the token is cleared, with the screen still registered, start
        // nothing either.
        controller.pause().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        // Restored as unlocked (saved state) while the process lost the unlock: the PIN login opens.
        app.setUnlockToken("unlocked")
        // The callback is replaced with null before the token is cleared, so this lock is not
        // reported to the screen, and only the recreated screen finds out.
        app.registerCallback(null)
        app.setUnlockToken(null)
        controller.recreate()
        val token = controller.get()
        assertEquals(PinLoginActivity::class.java.name, shadowOf(token).nextStartedActivity.component!!.className)

        // A prelogin action opens the PIN login too, naming the token screen to go to after it.
        token.handleAction(ActionRequest("prelogin_smartkey_settings"))
        // The PIN login gets the token screen to return to in its KEY_MTOKEN extra.
        assertEquals("prelogin:smartkey+settings", shadowOf(token).nextStartedActivity.getStringExtra("KEY_MTOKEN"))
    }

    @Test
    fun theTokenIsSetToUnlockByFingerprint() {
        val token = tokenScreen().get()
        token.handleAction(ActionRequest("fingerprintToken"))
        val started = shadowOf(token).nextStartedActivity
        val offer = Robolectric.buildActivity(FingerprintActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = offer.supportFragmentManager.findFragmentById(R.id.container) as FingerprintActivationFragment
        assertEquals("online:token:settings:set+fingerprint+login:info", fragment.getTrackingId())

        fragment.requireBinding().primaryButton.performClick()
        waitUntil { offer.isFinishing }
        // After the offer is accepted, the backend records fingerprint as the token's method, and
        // the app turns biometric login on.
        assertEquals("fingerprint", backend.tokenAuthenticationMethod())
        assertTrue(app.isBiometricLoginEnabled())
    }

    /**
     * Idles first so the fragment is in the container, then types the same PIN into both fields so
     * they match before creating it.
     */
    private fun enterPin(activity: androidx.fragment.app.FragmentActivity, pin: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        view.requireViewById<EditText>(R.id.newPinInput).setText(pin)
        view.requireViewById<EditText>(R.id.confirmPinInput).setText(pin)
        view.requireViewById<Button>(R.id.createPinButton).performClick()
    }

    /**
     * Tries up to 500 rounds of idling and sleeping 10 ms, about five seconds, and unlike a plain
     * wait it fails the test with an error when time runs out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not met")
    }
}
