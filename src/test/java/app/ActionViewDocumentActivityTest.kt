/*
 * Exercises the document viewer activity against a local back end. A PDF served under docs is
 * downloaded, cached and drawn page by page. A missing one yields an error dialog whose OK closes
 * the screen. Post actions either go to a waiting callback or close the screen with themselves as
 * the result. Native graphics mode lets the test read pixels of the drawn page. Downloads and
 * dialogs arrive later, so the first two tests poll the main looper with short sleeps up to a
 * deadline.
 */
package app

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActionViewDocumentActivityTest {
    /**
     * Started on port 0; the tests build document URLs from port().
     */
    private val backend = BackendServer.start(0, null)

    @After
    fun stop() = backend.stop()

    private fun waitForDialog(): AlertDialog {
        // Ten seconds of idle-and-sleep rounds; if no AlertDialog appears by then, the cast below
        // fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() !is AlertDialog && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun open(url: String): ActionViewDocumentActivity {
        // The action names the document just "statement", while the server holds statement.pdf.
        val action = ActionViewDocument().apply {
            title = "Statement"
            document = DocumentInfo("statement", "application/pdf", url)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionViewDocumentActivity::class.java).putExtra("action", action)
        return Robolectric.buildActivity(ActionViewDocumentActivity::class.java, intent).setup().get()
    }

    /** Two pages, 300x400 and 400x300 points; the first one's upper half is black. */
    private fun twoPagePdf(): ByteArray = PDDocument().use { pdf ->
        val first = PDPage(PDRectangle(300f, 400f))
        pdf.addPage(first)
        PDPageContentStream(pdf, first).use {
            it.setNonStrokingColor(0f)
            // The PDF origin is at the bottom left, so this rectangle, running from y 200 to 400
            // on a page 400 points high, is the page's upper half.
            it.addRect(0f, 200f, 300f, 200f)
            it.fill()
        }
        pdf.addPage(PDPage(PDRectangle(400f, 300f)))
        // The saved bytes are both what the server hands out and what the cached copy is compared
        // with.
        ByteArrayOutputStream().also { pdf.save(it) }.toByteArray()
    }

    @Test
    fun theActionsDocumentIsDownloadedUnderItsPdfNameAndShowsItsPages() {
        val content = twoPagePdf()
        backend.document("statement.pdf", content)
        val activity = open("http://127.0.0.1:${backend.port()}/docs/statement.pdf")
        assertEquals("Statement", activity.binding.titleView.text.toString())

        // Waits until the screen shows the first page (the view itself draws nothing where no page is).
        val view = activity.binding.documentView
        val deadline = System.currentTimeMillis() + 20_000
        var screen: Bitmap
        // Redraws the view each round and samples x = width/2, y = 3/4 of the width. The fitted
        // first page is as high as the view is wide, so that point lies in the page's white lower
        // half. A transparent pixel there means the page is not drawn yet.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } while (Color.alpha(screen.getPixel(view.width / 2, view.width * 3 / 4)) == 0 && System.currentTimeMillis() < deadline)

        // The title got the .pdf ending and names the copy in the docs cache.
        assertArrayEquals(content, File(activity.cacheDir, "docs/statement.pdf").readBytes())
        assertEquals(2, view.pageCount)
        // Fitted to the view's width by the wider second page: 3/4 of the width by the width, then the width by 3/4 of it.
        val width = view.width.toFloat()
        val sizes = view.pdfPages.scaledSizes.flatMap { listOf(it.width, it.height) }
        // Each pair is compared within 1 px. On a view 1000 px wide, for example, the sizes are
        // 750 by 1000 for the first page, then 1000 by 750 for the second.
        listOf(0.75f * width, width, width, 0.75f * width).zip(sizes).forEach { (want, got) -> assertEquals(want, got, 1f) }
        // The first page is drawn from the top: black above its middle, white below it.
        assertEquals(Color.BLACK, screen.getPixel(view.width / 2, view.width / 4))
        assertEquals(Color.WHITE, screen.getPixel(view.width / 2, view.width * 3 / 4))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aDocumentTheBackEndDoesNotHoldShowsItsErrorAndOkClosesTheScreen() {
        val activity = open("http://127.0.0.1:${backend.port()}/docs/gone.pdf")

        val dialog = waitForDialog()
        // The message is the HTTP status of the failed download, 404 for a file the server does
        // not hold.
        assertEquals("HTTP 404", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The idle lets the click's effect reach the activity before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTriggerResultReachesOnlyItsCallbackAndOtherPostActionsGoBackAsTheResult() {
        // This action has only a title, so the test calls handlePostAction directly.
        val action = ActionViewDocument().apply { title = "Terms" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionViewDocumentActivity::class.java).putExtra("action", action)
        val activity = Robolectric.buildActivity(ActionViewDocumentActivity::class.java, intent).setup().get()

        // No callback waits for this trigger: nothing happens.
        activity.handlePostAction(ActionTriggerResult(ActionTriggerResult.Trigger("accept", "true")))
        assertFalse(activity.isFinishing)

        // A post action of any other kind closes the screen with RESULT_OK and comes back as the
        // postAction extra.
        val next = PostAction("ActionNavigate", "Next")
        activity.handlePostAction(next)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Next", (shadowOf(activity).resultIntent.getSerializableExtra("postAction") as PostAction).label)
    }
}
