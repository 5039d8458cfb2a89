// Stand-in for pdfium-android's PdfiumCore (com.github.barteksc:pdfium-android), whose native pdfium
// renderer does not load on this host (Robolectric on the JVM). It keeps the members that the document
// viewer (app.PdfDocumentView and its pages, o.PdfDocumentLoader) calls and hands them on to Apache
// PDFBox (org.apache.pdfbox:pdfbox, Maven Central): it opens the document from its bytes, counts its
// pages, sizes them at the screen's density as pdfium does, and renders a page into a bitmap.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();
    /** PDFBox documents are not thread-safe: every call on a document runs under this lock, as pdfium's do. */
    private static final Object lock = new Object();
    private final int mCurrentDpi;

    public PdfiumCore(Context context) {
        mCurrentDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        PdfDocument document = new PdfDocument();
        synchronized (lock) {
            document.document = Loader.loadPDF(data);
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Opens the page (an index past the last page throws) and answers its index as its handle. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page's size in pixels at the screen's density (72 points to the inch), turned as the page says. */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            float[] points = pointSize(doc.document.getPage(index));
            return new Size((int) (points[0] * mCurrentDpi / 72), (int) (points[1] * mCurrentDpi / 72));
        }
    }

    /** Renders the page on white, scaled to drawSizeX x drawSizeY, into the bitmap at (startX, startY). */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        int left = Math.max(0, startX);
        int top = Math.max(0, startY);
        int width = Math.min(bitmap.getWidth(), startX + drawSizeX) - left;
        int height = Math.min(bitmap.getHeight(), startY + drawSizeY) - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(java.awt.Color.WHITE);
        graphics.clearRect(0, 0, drawSizeX, drawSizeY);
        try {
            synchronized (lock) {
                float[] points = pointSize(doc.document.getPage(pageIndex));
                new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, graphics, drawSizeX / points[0], drawSizeY / points[1]);
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot render page " + pageIndex, e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = image.getRGB(left - startX, top - startY, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, left, top, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            try {
                doc.document.close();
            } catch (IOException e) {
                Log.e(TAG, "Cannot close the document", e);
            }
        }
    }

    private static float[] pointSize(PDPage page) {
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return new float[] { turned ? box.getHeight() : box.getWidth(), turned ? box.getWidth() : box.getHeight() };
    }
}
