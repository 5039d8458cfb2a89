/*
 * Turns queued page numbers into bitmaps: the view calls addRenderingTask, handleMessage runs on
 * this handler's looper, loads the page, renders it at its scaled size and posts either the bitmap
 * or the load error back to the view with view.post.
 */
package app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.shockwave.pdfium.util.SizeF;

/**
 * Renders pages of the viewer's document on the rendering thread and hands each bitmap to the view
 * on the main thread. While running is false, queued pages are dropped.
 */
final class PageRenderHandler extends Handler {
    private static final int RENDER_PAGE = 1;
    private final PdfDocumentView view;
    boolean running = false;

    PageRenderHandler(Looper looper, PdfDocumentView view) {
        super(looper);
        this.view = view;
    }

    void addRenderingTask(int page) {
        sendMessage(obtainMessage(RENDER_PAGE, page, 0));
    }

    @Override
    public void handleMessage(Message message) {
        // Once running is cleared, messages still in the queue and messages of any other kind do
        // nothing.
        if (!running || message.what != RENDER_PAGE) {
            return;
        }
        PdfPages pages = view.pdfPages;
        if (pages == null) {
            return;
        }
        final int page = message.arg1;
        try {
            pages.loadPage(page);
            SizeF size = pages.scaledSizes.get(page);
            // The scaled size is rounded and kept at least 1 pixel, because createBitmap refuses a
            // zero side; for example 0.4 x 800.6 becomes 1 x 801.
            int width = Math.max(1, Math.round(size.getWidth()));
            int height = Math.max(1, Math.round(size.getHeight()));
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            pages.pdfiumCore.renderPageBitmap(pages.document, bitmap, pages.getDocumentPage(page), 0, 0, width, height);
            // running is checked again on the main thread, so a recycle between rendering and
            // delivery frees the bitmap instead of storing it for a closed document.
            view.post(() -> {
                if (running) {
                    view.onPageRendered(page, bitmap);
                } else {
                    bitmap.recycle();
                }
            });
        } catch (final PageLoadException exception) {
            view.post(() -> view.onPageError(exception));
        }
    }
}
