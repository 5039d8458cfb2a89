package app

import android.content.Context
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import o.EncodedDocumentSource
import o.PdfDocumentLoader
import o.RemoteDocumentSource
import java.io.File

/**
 * Opens a [DocumentInfo] in the PDF viewer: its copy in the docs cache (under its title) is made
 * from its content, or downloaded from its url, and opened from there.
 */
class DocumentInfoSource(private val document: DocumentInfo) : DocumentSource {
    override fun createDocument(context: Context?, core: PdfiumCore?): PdfDocument? {
        val content = document.content
        val source = if (content != null) {
            EncodedDocumentSource(document.title, content)
        } else {
            RemoteDocumentSource(document.title, document.url ?: throw IllegalArgumentException("${document.title} has no content and no url"))
        }
        return PdfDocumentLoader(source).openDocument(context, core)
    }

    companion object {
        /** The docs cache the copies are kept in; made when [create] asks for it, else null while missing. */
        @JvmStatic
        fun getDirectory(context: Context, create: Boolean): File? = PdfDocumentLoader.getDocsDirectory(context, create)
    }
}
