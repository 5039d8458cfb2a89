package o

import android.content.Context
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

/**
 * Opens a document with PdfiumCore; as the viewer's app.DocumentSource it is what the load task
 * runs off the main thread.
 */
interface PdfDocumentOpener : app.DocumentSource {
    fun openDocument(context: Context?, core: PdfiumCore?): PdfDocument?

    override fun createDocument(context: Context?, core: PdfiumCore?): PdfDocument? = openDocument(context, core)
}
