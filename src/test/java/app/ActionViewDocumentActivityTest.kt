package app

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActionViewDocumentActivityTest {
    private val backend = BackendServer.start(0, null)

    @After
    fun stop() = backend.stop()

    private fun waitForDialog(): AlertDialog {
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() !is AlertDialog && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theActionsDocumentIsDownloadedUnderItsPdfNameAndAnErrorClosesTheScreen() {
        val content = "%PDF-1.4\n%%EOF\n".toByteArray()
        backend.document("statement.pdf", content)
        val action = ActionViewDocument().apply {
            title = "Statement"
            document = DocumentInfo("statement", "application/pdf", "http://127.0.0.1:${backend.port()}/docs/statement.pdf")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionViewDocumentActivity::class.java).putExtra("action", action)
        val controller = Robolectric.buildActivity(ActionViewDocumentActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("Statement", activity.binding.titleView.text.toString())

        val dialog = waitForDialog()
        // The title got the .pdf ending and names the copy in the docs cache.
        assertArrayEquals(content, File(activity.cacheDir, "docs/statement.pdf").readBytes())
        // pdfium's native library is not on this host: the error shows, and its OK closes the screen.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.isNotEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTriggerResultReachesOnlyItsCallbackAndOtherPostActionsGoBackAsTheResult() {
        val action = ActionViewDocument().apply { title = "Terms" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionViewDocumentActivity::class.java).putExtra("action", action)
        val activity = Robolectric.buildActivity(ActionViewDocumentActivity::class.java, intent).setup().get()

        // No callback waits for this trigger: nothing happens.
        activity.handlePostAction(ActionTriggerResult(ActionTriggerResult.Trigger("accept", "true")))
        assertFalse(activity.isFinishing)

        val next = PostAction("ActionNavigate", "Next")
        activity.handlePostAction(next)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Next", (shadowOf(activity).resultIntent.getSerializableExtra("postAction") as PostAction).label)
    }
}
