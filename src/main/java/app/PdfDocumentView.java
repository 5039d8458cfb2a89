/*
 * Holds one open document at a time: a LoadRequest or Loader recycles the previous one and starts
 * DocumentLoadTask, and pdfPages supplies the page offsets and scaled sizes that drive scrolling,
 * rendering and drawing. offset is the scroll position along the main axis. Scrolls and jumps
 * queue just the pages that overlap the visible range and have no bitmap yet; bitmaps arrive on
 * the main thread in onPageRendered, are kept per page and drawn at their page offset minus the
 * scroll position. recycle() frees all of it on each new load, on the owner's destruction and on
 * detaching.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The area of the bound PDF viewer that shows the document's pages: a LoadRequest opens a document
 * off the main thread (DocumentLoadTask), pages are laid out one after another along the main axis
 * (PdfPages), rendered on their own thread (PageRenderHandler) and scrolled by touch.
 */
public class PdfDocumentView extends FrameLayout {
    /**
     * In this class each load sets DEFAULT and jumpTo sets SHOWN; recycle leaves the state
     * unchanged.
     */
    enum State { DEFAULT, LOADED, SHOWN, ERROR }

    State state = State.DEFAULT;
    PageFitPolicy fitPolicy = PageFitPolicy.WIDTH;
    /**
     * True lays pages top to bottom, so the main axis is the height and the cross axis the width;
     * false swaps them in scrolling, the visibility check and drawing.
     */
    boolean vertical = true;
    int spacing = 0;
    int defaultPage = 0;
    final ViewCallbacks callbacks = new ViewCallbacks();
    PdfPages pdfPages;
    HandlerThread renderingThread = new HandlerThread("PDF renderer");
    PageRenderHandler renderHandler;
    View scrollIndicator;
    boolean scrollIndicatorReady;
    final PageTouchHandler touchHandler = new PageTouchHandler();

    /**
     * Bitmaps by page number; each is recycled when replaced, on a size change and in recycle, so
     * a bitmap must not be used elsewhere once it leaves this map.
     */
    private final SparseArray<Bitmap> renderedPages = new SparseArray<>();
    private DocumentLoadTask loadTask;
    private PdfiumCore pdfiumCore;
    /**
     * Scroll position in pixels along the main axis, kept between 0 and the pages' total length
     * minus the view's length.
     */
    private float offset;
    private int currentPage;
    /**
     * Set by Loader.load from onProgress and told of each rendered page.
     */
    private Function2<Integer, Float, Unit> progressListener;

    public PdfDocumentView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public PdfDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** One document to open in this view with its listeners; load() replaces what the view showed. */
    public final class LoadRequest {
        private final DocumentSource source;
        public boolean swipeEnabled = true;
        public LoadListener loadListener;
        public ErrorListener errorListener;
        public int initialPage = 0;

        public LoadRequest(DocumentSource source) {
            this.source = source;
        }

        /**
         * recycle runs first so the old document's task, queued renders and bitmaps are gone
         * before the new task starts; the PdfiumCore is created once and reused by later loads.
         */
        public void load() {
            recycle();
            state = State.DEFAULT;
            callbacks.loadListener = loadListener;
            callbacks.errorListener = errorListener;
            touchHandler.swipeEnabled = swipeEnabled;
            defaultPage = initialPage;
            if (pdfiumCore == null) {
                pdfiumCore = new PdfiumCore(getContext());
            }
            loadTask = new DocumentLoadTask(source, null, null, PdfDocumentView.this, pdfiumCore);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * A load as the document screen asks for it: one listener hears that the document loaded or
     * failed, the page count is reported once it is known (onCountChanged), and each page as its
     * rendering completes (onProgress, with progress 1). The pages start at page count, swipe when
     * allowNotApp is set, and the view lets the document go when the owner is destroyed.
     */
    public final class Loader {
        private final DocumentSource source;
        public boolean allowNotApp;
        public DocumentListener listener;
        public LifecycleOwner owner;
        public int count;
        public Function1<Integer, Unit> onCountChanged;
        public Function2<Integer, Float, Unit> onProgress;

        public Loader(DocumentSource source) {
            this.source = source;
        }

        public void load() {
            LoadRequest request = new LoadRequest(source);
            request.swipeEnabled = allowNotApp;
            // count is used as the page the document opens on, not as a number of pages.
            request.initialPage = count;
            // The page count is known only once the document has loaded, so onCountChanged is
            // called here, before the document listener hears of the load.
            request.loadListener = () -> {
                if (onCountChanged != null) {
                    onCountChanged.invoke(getPageCount());
                }
                if (listener != null) {
                    listener.onDocumentLoaded();
                }
            };
            request.errorListener = throwable -> {
                if (listener != null) {
                    listener.onError(throwable);
                }
            };
            progressListener = onProgress;
            if (owner != null) {
                // The observer is added before loading starts, so a destroyed owner also cancels a
                // load that is still running.
                owner.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        recycle();
                    }
                });
            }
            request.load();
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pdfPages == null ? 0 : pdfPages.pageCount;
    }

    /** Stops loading and rendering and closes the document; the state stays as it is. */
    public void recycle() {
        // The task is cancelled first so a slow load cannot deliver a document into the view being
        // cleared.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        if (renderHandler != null) {
            // The queue is emptied and running cleared, because a page already rendering still
            // posts its bitmap; the posted runnable sees running false and recycles it.
            renderHandler.running = false;
            renderHandler.removeCallbacksAndMessages(null);
        }
        for (int i = 0; i < renderedPages.size(); i++) {
            renderedPages.valueAt(i).recycle();
        }
        renderedPages.clear();
        if (pdfPages != null) {
            pdfPages.release();
            pdfPages = null;
        }
        // Drags do nothing until enabled is set again.
        touchHandler.enabled = false;
        scrollIndicatorReady = false;
        offset = 0.0f;
    }

    /** Scrolls so that the page starts at the top (or left) edge and renders what shows. */
    public void jumpTo(int page) {
        if (pdfPages == null) {
            return;
        }
        // The page is clamped to the document's range before its offset is looked up; an empty
        // offset list scrolls to 0.
        page = pdfPages.clampPage(page);
        scrollTo(pdfPages.pageOffsets.isEmpty() ? 0.0f : pdfPages.pageOffsets.get(page));
        currentPage = page;
        state = State.SHOWN;
    }

    private void scrollTo(float target) {
        float viewLength = vertical ? getHeight() : getWidth();
        // max is the furthest scroll that still fills the view, e.g. pages 5000 long in a
        // 1200-high view allow offsets 0 to 3800; a document shorter than the view stays at offset
        // 0.
        float max = Math.max(0.0f, pdfPages.totalLength - viewLength);
        offset = Math.max(0.0f, Math.min(target, max));
        renderVisiblePages(viewLength);
        invalidate();
    }

    private void renderVisiblePages(float viewLength) {
        if (renderHandler == null) {
            return;
        }
        for (int page = 0; page < pdfPages.pageCount; page++) {
            float start = pdfPages.pageOffsets.get(page);
            SizeF size = pdfPages.scaledSizes.get(page);
            float end = start + (vertical ? size.getHeight() : size.getWidth());
            // A page is queued when its span overlaps the visible range and it has no bitmap;
            // touching edges count, so a page ending at 1000 is queued for offset 1000.
            if (end >= offset && start <= offset + viewLength && renderedPages.get(page) == null) {
                renderHandler.addRenderingTask(page);
            }
        }
    }

    void onPageRendered(int page, Bitmap bitmap) {
        // A second bitmap for the same page replaces the first, which is recycled, so each page
        // holds at most one bitmap.
        Bitmap old = renderedPages.get(page);
        if (old != null) {
            old.recycle();
        }
        renderedPages.put(page, bitmap);
        invalidate();
        if (progressListener != null) {
            // Progress is reported as 1 because a page arrives whole.
            progressListener.invoke(page, 1.0f);
        }
    }

    void onPageError(PageLoadException exception) {
        // A failed page is logged only; the other pages keep showing.
        Log.e("PdfDocumentView", "Cannot open page " + exception.getPage(), exception.getCause());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size changes every page's scaled size, so all bitmaps are dropped and jumpTo
        // re-renders around the current page; a zero width or height is ignored.
        if (pdfPages != null && w > 0 && h > 0) {
            pdfPages.setViewSize(new Size(w, h));
            for (int i = 0; i < renderedPages.size(); i++) {
                renderedPages.valueAt(i).recycle();
            }
            renderedPages.clear();
            jumpTo(currentPage);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pdfPages == null) {
            return;
        }
        for (int i = 0; i < renderedPages.size(); i++) {
            int page = renderedPages.keyAt(i);
            // main is the page's position on screen along the scroll axis and cross comes from
            // getCenterOffset; the orientation decides which becomes x and which y. Pages without
            // a bitmap leave their area empty.
            float main = pdfPages.pageOffsets.get(page) - offset;
            float cross = pdfPages.getCenterOffset(page, 1.0f);
            canvas.drawBitmap(renderedPages.valueAt(i), vertical ? cross : main, vertical ? main : cross, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the touch handler declines, because no document is open, touch is disabled or
        // swiping is off, FrameLayout handles the event.
        return touchHandler.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Everything held for the document is freed before the thread is quit, so no queued render
        // runs against released pages.
        recycle();
        if (renderingThread.isAlive()) {
            // A quit thread cannot start again: the next load gets a new one.
            renderingThread.quitSafely();
            renderingThread = new HandlerThread("PDF renderer");
        }
        super.onDetachedFromWindow();
    }

    /** Scrolls the pages with a drag once a document is loaded (enabled) and swiping is allowed. */
    final class PageTouchHandler extends GestureDetector.SimpleOnGestureListener {
        boolean enabled = false;
        boolean swipeEnabled = true;
        private GestureDetector detector;

        boolean onTouchEvent(MotionEvent event) {
            // The detector is built on first use, so it is created only once a drag can actually
            // scroll.
            if (!enabled || !swipeEnabled || pdfPages == null) {
                return false;
            }
            if (detector == null) {
                detector = new GestureDetector(getContext(), this);
            }
            return detector.onTouchEvent(event);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture, so the detector keeps receiving its later events
            // and reports the scrolls.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are the finger's travel since the last event, positive when it moves
            // up or left, so adding them moves the pages with the finger; the current page is then
            // read from the new offset.
            scrollTo(offset + (vertical ? distanceY : distanceX));
            currentPage = pdfPages.getPageForOffset(offset, 1.0f);
            return true;
        }
    }
}
