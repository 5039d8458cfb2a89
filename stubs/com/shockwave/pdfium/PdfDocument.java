// Stand-in for pdfium-android's PdfDocument (com.github.barteksc:pdfium-android), whose native pdfium
// core does not load on this host: an open document as PdfiumCore hands it out, holding the Apache
// PDFBox document that PdfiumCore reads and renders.
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    PDDocument document;

    PdfDocument() {
    }

    /** A link on a page; common.PdfLinkArea holds one, nothing reads links here. */
    public static class Link {
    }
}
