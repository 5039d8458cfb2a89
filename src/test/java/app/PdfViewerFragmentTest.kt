package app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfViewerFragmentTest {
    private val backend = BackendServer.start(0, null)

    @After
    fun stop() = backend.stop()

    class Host : AppCompatActivity(), PdfViewerFragment.MenuProviderOwner {
        var confirmed = 0
        override fun onConfirmed() {
            confirmed++
        }
    }

    @Test
    fun theScreenDownloadsThePdfShowsWhyItCannotOpenItAndGoesBack() {
        val content = "%PDF-1.4\n%%EOF\n".toByteArray()
        backend.document("contract.pdf", content)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The url has no .pdf ending: the screen adds it.
        val fragment = PdfViewerFragment.newInstance("http://127.0.0.1:${backend.port()}/docs/contract", true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val confirm = fragment.requireBinding().confirmButton
        assertEquals(View.VISIBLE, confirm.visibility)
        confirm.performClick()
        assertEquals(1, host.confirmed)

        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() !is AlertDialog && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertArrayEquals(content, File(host.cacheDir, "docs/contract.pdf").readBytes())
        // pdfium's native library is not on this host: the error shows in a dialog whose OK goes back.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.toString().isNotEmpty())
        assertEquals(PdfDocumentView.State.ERROR, fragment.requireBinding().documentView.state)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
    }
}
