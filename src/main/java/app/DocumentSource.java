package app;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

/**
 * What the PDF viewer loads: it opens its document with the given core.
 */
public interface DocumentSource {
    PdfDocument createDocument(Context context, PdfiumCore core) throws Exception;
}
