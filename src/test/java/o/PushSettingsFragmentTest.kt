/*
 * Checks that turning off the push switch on the push settings screen unregisters the stored
 * handle at a local back end, and that a refused unregister turns the switch back on. Each test
 * starts its own back end and points the shared static ApiClient.serverUrl at it. tearDown
 * restores the earlier URL so that later tests see the original value. registered seeds the back
 * end, the preference store and the app's registered flag. switchPushOff then drives the screen,
 * and waitUntil pumps the main looper while the unregister call completes in the background.
 */
package o

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class PushSettingsFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var backend: BackendServer
    /**
     * Read when the test instance is created, before setUp replaces it, so tearDown can put the
     * earlier URL back.
     */
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // Port 0 lets the back end pick a free port, which port() then reports for the URL.
        backend = BackendServer.start(0, "739164")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    /**
     * A null handle sends nothing to the back end. The preference is still written, as null, and
     * the app is still marked registered, which is the state the failure test needs.
     */
    private fun registered(handle: String?) {
        handle?.let {
            ApiClient(ApiClient.serverUrl).call(
                "action/pushRegister",
                listOf(mapOf("common/pushHandle" to it, "common/serviceType" to "service/token"))
            )
        }
        app.getPreferenceStore().edit().putString("fcmRegId", handle).apply()
        app.setPushRegistered(true)
    }

    /** Opens the screen and turns its push switch off, confirming the dialog. */
    private fun switchPushOff(): SwitchSettingsItem {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PushSettingsFragment.create(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Item 5 is the push switch. It must start checked because registered set the app's flag.
        val item = fragment.findSwitchItem(5)!!
        assertTrue(item.switchView.isChecked)
        // Unchecking opens a confirmation dialog, and pressing its positive button starts the
        // unregister call.
        item.switchView.isChecked = false
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return item
    }

    /**
     * Runs at most 300 rounds of about 10 ms, roughly three seconds in all. On timeout it returns
     * without failing, so the assertions that follow report the problem.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun switchingPushOffUnregistersTheHandleAtTheBackEnd() {
        registered("fcm-handle-1")
        assertEquals("service/token", backend.pushServiceType("fcm-handle-1"))

        switchPushOff()
        waitUntil { !app.isPushRegistered() }

        assertNull(backend.pushServiceType("fcm-handle-1"))
        assertFalse(app.isPushRegistered())
    }

    @Test
    fun aFailedUnregisterPutsTheSwitchBackAndKeepsPushRegistered() {
        // No handle stored: the back end refuses the call.
        registered(null)

        val item = switchPushOff()
        waitUntil { item.switchView.isChecked }

        assertTrue(item.switchView.isChecked)
        assertTrue(app.isPushRegistered())
    }
}
