package app

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.shockwave.pdfium.util.Size
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfDocumentViewTest {
    /** A PDF library that opens any document: three pages (100x200, 100x100, 200x100); page 2 cannot be opened. */
    class ThreePages(context: Context) : PdfiumCore(context) {
        override fun getPageCount(document: PdfDocument) = 3
        override fun getPageSize(document: PdfDocument, index: Int) = listOf(Size(100, 200), Size(100, 100), Size(200, 100))[index]
        override fun openPage(document: PdfDocument, index: Int): Long = if (index == 2) throw IllegalStateException("broken page") else 1L
        override fun renderPageBitmap(document: PdfDocument, bitmap: Bitmap, index: Int, x: Int, y: Int, w: Int, h: Int) = Unit
    }

    @Test
    fun anOpenedDocumentIsLaidOutPageAfterPageAndShownAtItsInitialPage() {
        val context = RuntimeEnvironment.getApplication()
        val document = PdfDocument::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val view = PdfDocumentView(context)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        var loaded = false
        view.LoadRequest { _, _ -> document }.apply {
            loadListener = LoadListener { loaded = true }
            initialPage = 1
        }.also { request ->
            // The document is an empty one; this core answers for it.
            PdfDocumentView::class.java.getDeclaredField("pdfiumCore").apply { isAccessible = true }.set(view, ThreePages(context))
            request.load()
        }
        val deadline = System.currentTimeMillis() + 10_000
        // The pages that show (all three at this offset) are opened on the rendering thread.
        while (!(loaded && view.pdfPages.loadedPages.size() == 3) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Fitted to the 100 px width by the widest page (200): 50x100, 50x50, 100x50 one under another.
        val pages = view.pdfPages
        assertEquals(listOf(0f, 100f, 50f + 100f), pages.pageOffsets)
        assertEquals(200f, pages.totalLength)
        assertEquals(PdfDocumentView.State.SHOWN, view.state)
        assertEquals(3, view.pageCount)
        assertEquals(1, view.currentPage)
        // A page the library cannot open is recorded as failed and not tried again.
        assertEquals(listOf(true, true, false), (0..2).map { pages.loadedPages.get(it) })
        assertEquals(false, pages.loadPage(2))
        assertEquals(1, pages.clampPage(1))
        assertEquals(2, pages.clampPage(7))
    }
}
