/*
 * Turns a DocumentSource into a Pdfium document by getting its bytes and passing them to
 * PdfiumCore.newDocument. A RemoteDocumentSource is fetched with its headers, and an
 * EncodedDocumentSource is Base64-decoded. Both paths write the bytes to a file in the cache
 * "docs" directory and return an in-memory copy, which is what gets opened. A null context, a null
 * core or any other source type returns null before anything is read.
 */
package o

import android.content.Context
import android.util.Base64
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class PdfDocumentLoader(private val source: DocumentSource) : PdfDocumentOpener {

    override fun openDocument(context: Context?, core: PdfiumCore?): PdfDocument? {
        // Stays null when the docs directory cannot be obtained, and that null is still passed to
        // newDocument.
        var bytes: ByteArray? = null
        val template = source
        when {
            context == null -> {
                return null
            }
            template is RemoteDocumentSource -> {
                if (core == null) {
                    return null
                }
                bytes = loadTemplate(context, template)
            }
            template is EncodedDocumentSource -> {
                if (core == null) {
                    return null
                }
                getDocsDirectory(context, true).let { docsDir ->
                    if (docsDir != null) {
                        // Slashes are removed so the name stays inside the docs directory, e.g.
                        // "a/b.pdf" becomes "ab.pdf".
                        File(docsDir, template.fileName.replace("/", "")).let { docFile ->
                            val stream = Base64.decode(template.content, 0).inputStream()
                            bytes = writeStream(docFile, stream)
                        }
                    }
                }
            }
            else -> {
                return null
            }
        }
        // Every branch that reaches here has already checked that core is non-null.
        return core?.newDocument(bytes)
    }

    // Downloads the document with the configured headers and stores it in the docs cache.
    private fun loadTemplate(context: Context, template: RemoteDocumentSource): ByteArray? {
        val docsDir = getDocsDirectory(context, true) ?: return null
        val f = File(docsDir, template.fileName.replace("/", ""))
        val client = HttpClientProvider.getClient()

        setExtractDateOfIssuance.RemoteActionCompatParcelizer()
            .read(template.url)
            .also { requestBuilder ->
                template.headers?.forEach {
                    // Headers whose value is null are skipped rather than sent.
                    val value = it.value ?: return@forEach
                    requestBuilder.MediaBrowserCompatCustomActionResultReceiver.write(it.name, value)
                }
            }.read()
            .let { request -> shouldExtractNationality(client, request, false) }
            .RemoteActionCompatParcelizer()
            .use { response ->
                return writeStream(f, response.RemoteActionCompatParcelizer?.write()?.MediaBrowserCompatItemReceiver())
            }
    }

    // Copies the stream into the file and returns the copied bytes.
    private fun writeStream(file: File, input: InputStream?): ByteArray {
        val fileOutputStream = FileOutputStream(file)
        val buffer = ByteArrayOutputStream()
        // A null input still creates the file, leaving it empty, and returns an empty array.
        input?.let {
            val data = ByteArray(1024)
            var count = it.read(data)
            // read returns -1 at end of stream, which ends the loop.
            while (count > 0) {
                fileOutputStream.write(data, 0, count)
                buffer.write(data, 0, count)
                count = it.read(data)
            }
        }
        fileOutputStream.close()
        return buffer.toByteArray().also {
            buffer.close()
        }
    }

    companion object {
        // Returns the "docs" directory in the cache, creating it when requested; null if unavailable.
        @JvmStatic
        fun getDocsDirectory(context: Context, create: Boolean): File? {
            // The path is always cacheDir followed by "/docs/".
            val file = File("${context.cacheDir}/docs/")
            if (create) {
                // This fails when mkdirs cannot create the directory or when the path exists as a
                // plain file.
                if ((!file.exists() && !file.mkdirs()) || !file.isDirectory) {
                    return null
                }
            } else {
                if (!file.exists() || !file.isDirectory) {
                    return null
                }
            }
            return file
        }
    }
}
