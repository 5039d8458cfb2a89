/*
 * Runs the PIN login screen against a local BackendServer and checks that a refused PIN opens no
 * session and shows the server's error. setUp points ApiClient at the server for each test, and
 * tearDown restores the previous URL, clears the stored session and stops the Koin container the
 * application started.
 */
package app

import android.app.AlertDialog
import android.os.Looper
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ApiClient
import o.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PinEntryFragmentTest {

    private lateinit var backend: BackendServer
    /**
     * Read once when the test object is built, so tearDown can put the shared URL back after each
     * test.
     */
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, which port() then reports. The server is
        // given 4711, so the 1234 typed in the test is the wrong PIN.
        backend = BackendServer.start(0, "4711")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
        SessionStore.current = null
        stopKoin()
    }

    /** The PIN login as the router opens it, with [pin] typed in its PIN entry and sent. */
    private fun enterPin(pin: String): PinLoginActivity {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home")).setup().get()
        val entry = activity.supportFragmentManager.findFragmentById(R.id.container) as PinEntryFragment
        // The title must match the string with this resource id, which shows the PIN entry is the
        // fragment in the container.
        assertEquals(context.getString(2131887047), entry.requireBinding().title.text.toString())
        entry.requireBinding().pinInput.text = pin
        entry.requireBinding().nextButton.performClick()
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the login to either finish the activity or show a dialog.
        // Each round idles the main looper so the answer from the server can be delivered.
        while (!activity.isFinishing && ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun aWrongPinIsRefusedAndNoSessionOpens() {
        enterPin("1234")

        assertNull(SessionStore.current)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The server's refusal reaches the dialog with its 401 status in the message.
        assertTrue(shadowOf(dialog).message.toString().contains("401"))
    }
}
