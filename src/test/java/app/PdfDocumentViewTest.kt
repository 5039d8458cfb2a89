package app

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import o.PdfDocumentLoader
import o.RemoteDocumentSource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfDocumentViewTest {
    private val backend = BackendServer.start(0, null)

    @After
    fun stop() = backend.stop()

    @Test
    fun aLoadDownloadsTheDocumentIntoTheCacheAndReportsWhatThePdfLibraryAnswers() {
        val content = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n".toByteArray()
        backend.document("statement.pdf", content)
        val context = RuntimeEnvironment.getApplication()
        val view = PdfDocumentView(context)
        val errors = mutableListOf<Throwable>()
        var loaded = false
        val url = "http://127.0.0.1:${backend.port()}/docs/statement.pdf"
        view.LoadRequest(PdfDocumentLoader(RemoteDocumentSource("a/statement.pdf", url, listOf(RemoteDocumentSource.Header("session", null))))).apply {
            loadListener = LoadListener { loaded = true }
            errorListener = ErrorListener { errors.add(it) }
            load()
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (errors.isEmpty() && !loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The bytes are kept in the docs cache under the name without its slash; pdfium's native
        // library is not on this host, so opening them fails and the view shows the error.
        assertArrayEquals(content, File(context.cacheDir, "docs/astatement.pdf").readBytes())
        assertEquals("$errors", 1, errors.size)
        assertTrue("${errors[0]}", errors[0] is UnsatisfiedLinkError)
        assertEquals(PdfDocumentView.State.ERROR, view.state)
        assertEquals(0, view.pageCount)
    }
}
