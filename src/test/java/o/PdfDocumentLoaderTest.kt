/*
 * Checks that PdfDocumentLoader writes a document into the cache's docs directory before opening
 * it, and that it opens nothing without a context, a PdfiumCore or a usable directory. The test
 * bytes are not a real PDF, so opening them with PdfiumCore throws IOException. The tests expect
 * that failure and check the cached file instead.
 */
package o

import android.content.Context
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.shockwave.pdfium.PdfiumCore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PdfDocumentLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anEncodedDocumentIsDecodedIntoTheCacheBeforeItIsOpened() {
        // Fake PDF content: the file is written, then opening it fails with IOException.
        val bytes = "%PDF-1.4 encoded".toByteArray()
        val loader = PdfDocumentLoader(EncodedDocumentSource("../x/letter.pdf", Base64.encodeToString(bytes, Base64.DEFAULT)))
        val failure = runCatching { loader.openDocument(context, PdfiumCore(context)) }.exceptionOrNull()
        assertTrue("$failure", failure is IOException)
        // The name "../x/letter.pdf" is stored as "..xletter.pdf", so its slashes are gone and the
        // file stays inside docs.
        assertArrayEquals(bytes, File(context.cacheDir, "docs/..xletter.pdf").readBytes())
        // Without a context or a core nothing is opened.
        assertNull(loader.openDocument(null, PdfiumCore(context)))
        assertNull(loader.openDocument(context, null))
    }

    @Test
    fun anUnknownDocumentOrABlockedCacheOpensNothing() {
        val backend = BackendServer.start(0, null)
        try {
            // The back end has no such document, so loading fails with IOException.
            val missing = RemoteDocumentSource("gone.pdf", "http://127.0.0.1:${backend.port()}/docs/gone.pdf")
            val failure = runCatching { PdfDocumentLoader(missing).openDocument(context, PdfiumCore(context)) }.exceptionOrNull()
            assertTrue(failure is IOException)
        } finally {
            backend.stop()
        }
        File(context.cacheDir, "docs").deleteRecursively()
        // A plain file takes the place of the docs directory, so getDocsDirectory returns null
        // with either flag value.
        File(context.cacheDir, "docs").writeText("a file where the directory goes")
        assertNull(PdfDocumentLoader.getDocsDirectory(context, true))
        assertNull(PdfDocumentLoader.getDocsDirectory(context, false))
    }
}
