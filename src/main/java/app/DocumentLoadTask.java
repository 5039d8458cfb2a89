/*
 * Loads a PDF off the UI thread with AsyncTask. doInBackground opens the document from its source
 * and builds a PdfPages, returning any throwable as the task result instead of throwing it.
 * onPostExecute, on the UI thread, either puts the view in the ERROR state and reports the error,
 * or, unless cancelled, installs the pages, starts rendering, enables touch, notifies the load
 * listener and jumps to the default page.
 */
package app;

import android.os.AsyncTask;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

final class DocumentLoadTask
extends AsyncTask<Void, Void, Throwable> {
    private PdfPages result;
    private DocumentSource documentSource;
    private int[] pageIndices;
    private boolean cancelled;
    private PdfDocumentView pdfView;
    private String password;
    private PdfiumCore pdfiumCore;

    DocumentLoadTask(DocumentSource documentSource, String password, int[] pageIndices, PdfDocumentView pdfView, PdfiumCore pdfiumCore) {
        this.documentSource = documentSource;
        this.pageIndices = pageIndices;
        this.cancelled = false;
        this.pdfView = pdfView;
        this.password = password;
        this.pdfiumCore = pdfiumCore;
    }

    /**
     * Catches every Throwable so a failure reaches onPostExecute as the result; null means
     * success, and only then is result set.
     */
    private Throwable loadDocument() {
        try {
            DocumentSource source = this.documentSource;
            PdfDocument pdfDocument = source.createDocument(this.pdfView.getContext(), this.pdfiumCore);
            // Pages are fitted to the view's width and height at the moment of loading.
            this.result = new PdfPages(this.pdfiumCore, pdfDocument, this.pdfView.fitPolicy, new Size(this.pdfView.getWidth(), this.pdfView.getHeight()), this.pageIndices, this.pdfView.vertical, this.pdfView.spacing);
            return null;
        }
        catch (Throwable throwable) {
            return throwable;
        }
    }

    @Override
    protected final void onCancelled() {
        this.cancelled = true;
    }

    @Override
    protected final void onPostExecute(Throwable throwable) {
        if (throwable != null) {
            PdfDocumentView view = this.pdfView;
            view.state = PdfDocumentView.State.ERROR;
            // The error listener is read before recycle() and invoked only after the view has been
            // recycled and invalidated.
            ErrorListener errorListener = view.callbacks.errorListener;
            view.recycle();
            view.invalidate();
            if (errorListener != null) {
                errorListener.onError(throwable);
            }
            return;
        }
        if (this.cancelled) {
            return;
        }
        PdfDocumentView view = this.pdfView;
        PdfPages pdfPages = this.result;
        view.state = PdfDocumentView.State.LOADED;
        view.pdfPages = pdfPages;
        // A thread can be started only once, so start is skipped when the rendering thread is
        // already alive from an earlier load.
        if (!view.renderingThread.isAlive()) {
            view.renderingThread.start();
        }
        view.renderHandler = new PageRenderHandler(view.renderingThread.getLooper(), view);
        view.renderHandler.running = true;
        if (view.scrollIndicator != null) {
            view.scrollIndicatorReady = true;
        }
        view.touchHandler.enabled = true;
        ViewCallbacks callbacks = view.callbacks;
        int pageCount = pdfPages.pageCount;
        LoadListener loadListener = callbacks.loadListener;
        if (loadListener != null) {
            loadListener.onLoaded();
        }
        // Jumping to the default page comes last, after the pages, render handler and touch
        // handling are in place.
        view.jumpTo(view.defaultPage);
    }

    @Override
    protected final Throwable doInBackground(Void... params) {
        return this.loadDocument();
    }
}
