/*
 * Feeds refused AuthResults to PinResetParserHandler inside a live PinResetActivity. It then
 * checks the dialog message, the logged state line and what the OK button does.
 */
package o

import android.os.Looper
import android.widget.TextView
import app.PinResetActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** A refused authentication of the PIN reset: the code decides the message, the method the page tracked. */
@RunWith(RobolectricTestRunner::class)
class PinResetParserHandlerTest {

    /**
     * Reads the message text of the most recent dialog, or null if it has none.
     */
    private fun shownMessage(): String? =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aRefusedEmailIsAFailureTrackedOnTheEmailCodePage() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()

        // Code 7 with the email method shows the invalid-contact message and logs the email code
        // page's error state.
        PinResetParserHandler(activity, "verificationMethodType/email").invoke(AuthResult(false, 7))
        // Runs the posted work so the dialog and the log line exist before they are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.reset_pin_contact_invalid), shownMessage())
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("state prelogin:reset+pin:email:activation+code:error+invalid+email+code ") })
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1)!!.performClick()
        // OK on this failure leaves the reset open.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun codeZeroIsShownAsDoneAndItsOkClosesTheReset() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()

        // Code 0 is shown as done even though the result is not a success. The log line names the
        // phone information page.
        PinResetParserHandler(activity, "verificationMethodType/phoneNumber").invoke(AuthResult(false, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.reset_pin_request_done), shownMessage())
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("state prelogin:reset+pin:insert+phone+information:error+invalid+phone ") })
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // OK on the done message finishes the activity once the looper has run.
        assertTrue(activity.isFinishing)
    }
}
