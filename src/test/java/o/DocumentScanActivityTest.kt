/*
 * Checks how showDialog turns a DialogConfig into an alert dialog under Robolectric. A plain text
 * set together with its resource id is the one shown. Only the buttons the config names appear,
 * cancelable false carries through, and a tap on the positive button reaches its listener once.
 */
package o

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.DialogConfig
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DocumentScanActivityTest {

    @Test
    fun textWinsOverItsResourceAndOnlyGivenButtonsAreAdded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicked = 0

        // Title and positive button each get both a text and a resource to show that the text
        // wins; the message and the negative button get only a resource.
        activity.showDialog(
            DialogConfig(
                title = "Payment slip",
                titleRes = R.string.lib_invalid_mrz,
                messageRes = R.string.lib_invalid_mrz,
                positiveText = "Scan again",
                positiveTextRes = android.R.string.cancel,
                positiveListener = DialogInterface.OnClickListener { _, _ -> clicked++ },
                negativeTextRes = android.R.string.cancel,
                cancelable = false,
            )
        )

        // The dialog checked is the one Robolectric last recorded as shown.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Payment slip", shadowOf(dialog).title)
        assertEquals(activity.getString(R.string.lib_invalid_mrz), shadowOf(dialog).message)
        assertEquals("Scan again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals(activity.getString(android.R.string.cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        // No neutral text or listener is set, so the neutral button stays hidden.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isShown)
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs any click work posted there before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicked)
    }
}
