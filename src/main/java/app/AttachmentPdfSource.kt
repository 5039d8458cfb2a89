package app

import android.content.Context
import android.net.Uri
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import o.Attachment
import o.PdfDocumentLoader
import o.RemoteDocumentSource

/**
 * Opens an attachment in the PDF viewer: it is downloaded into the docs cache under its name (or,
 * with none, the last part of its url) and opened from there.
 */
class AttachmentPdfSource(private val attachment: Attachment) : DocumentSource {
    override fun createDocument(context: Context?, core: PdfiumCore?): PdfDocument? {
        val fileName = attachment.name.ifEmpty { Uri.parse(attachment.url).lastPathSegment ?: "document.pdf" }
        return PdfDocumentLoader(RemoteDocumentSource(fileName, attachment.url)).openDocument(context, core)
    }
}
