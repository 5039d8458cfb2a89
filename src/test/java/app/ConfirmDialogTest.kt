/*
 * Checks showConfirmDialog on a plain activity. The positive button is expected to clear
 * SessionStore and the application's unlock token, send one local "tokenStatusChanged" broadcast,
 * start PinLoginActivity with "ib" false and "nto" true, and run the callback. The negative button
 * is expected to leave the session in place, start nothing and skip the callback.
 * SessionStore.current and App.lastSessionBanking are global, so tearDown resets the first and
 * restores the second to the value captured when the test instance was created.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import o.MainApplication
import o.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {

    private val application = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Captured at construction so that tearDown can put it back after a test changes it.
     */
    private val lastSessionBanking = App.lastSessionBanking

    @After
    fun tearDown() {
        SessionStore.current = null
        App.lastSessionBanking = lastSessionBanking
    }

    private fun showDialog(onConfirm: () -> Unit): Pair<Activity, AlertDialog> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.showConfirmDialog(onConfirm)
        // The latest alert dialog is the one showConfirmDialog just displayed.
        return activity to ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun confirmingLogsOutOfTheTokenAndOpensTheTokensLoginAgain() {
        SessionStore.current = Session("session-token", false)
        application.setUnlockToken("unlock")
        val broadcasts = mutableListOf<String?>()
        // Registered with the same LocalBroadcastManager instance the code under test is expected
        // to use, filtered to the one action.
        LocalBroadcastManager.getInstance(application).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts += intent.action
            }
        }, IntentFilter("tokenStatusChanged"))
        var confirmed = false
        val (activity, dialog) = showDialog { confirmed = true }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper delivers posted work and local broadcasts before the asserts run.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(SessionStore.current)
        assertNull(application.getUnlockToken())
        assertEquals(listOf("tokenStatusChanged"), broadcasts)
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(PinLoginActivity::class.java.name, login.component?.className)
        // Each default is the opposite of the expected value, so a missing extra fails the assert.
        assertFalse(login.getBooleanExtra("ib", true))
        assertTrue(login.getBooleanExtra("nto", false))
        assertTrue(confirmed)
    }

    @Test
    fun cancellingKeepsTheSession() {
        val session = Session("session-token", true)
        SessionStore.current = session
        var confirmed = false
        val (activity, dialog) = showDialog { confirmed = true }

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(session, SessionStore.current)
        // A null next started activity means the negative button started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(confirmed)
    }
}
