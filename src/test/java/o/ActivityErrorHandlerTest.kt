/*
 * Checks, under Robolectric, that a login error with an IOException as its cause shows its message
 * in an alert dialog on the PIN login screen when it is passed to ActivityErrorHandler, and that
 * the screen is not finishing afterwards.
 */
package o

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import app.AppError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ActivityErrorHandlerTest {

    @After
    fun tearDown() {
        // Stops any Koin context the activity setup started, so its definitions do not carry over
        // into the next test.
        stopKoin()
    }

    @Test
    fun aLoginLostToTheNetworkShowsItsMessageOnTheLoginScreen() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home"),
        ).setup().get()

        ActivityErrorHandler(activity).invoke(AppError.LoginResult(1004, "No connection", IOException("reset")))
        // Runs the tasks posted to the main looper, so the dialog exists before the latest alert
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("No connection", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertFalse(activity.isFinishing)
    }
}
