/*
 * Preview implementation backed by a SurfaceView placed in a parent FrameLayout.
 * onSurfaceRequested recreates the view when the requested resolution changes and then posts a
 * ProvideSurfaceTask to the view. The SurfaceHolder callback records the holder's size on each
 * change and provides the Surface only once that size equals the request's target size. A
 * destroyed surface fails or invalidates the current request and resets the callback for the next
 * one, and getPreviewBitmap copies the visible pixels with PixelCopy on a temporary thread.
 */
package o;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

final class SurfaceViewPreview extends PreviewImplementation {
    SurfaceView surfaceView;

    final SurfaceRequestCallback callback = new SurfaceRequestCallback();

    static class PixelCopyHelper {

        /**
         * Copies the pixels of the surface into the given bitmap.
         */
        static void copyPixels(SurfaceView surfaceView, Bitmap dest,
                final PixelCopy.OnPixelCopyFinishedListener listener,
                Handler handler) {
            PixelCopy.request(surfaceView, dest, listener, handler);
        }
    }

    final class SurfaceRequestCallback implements SurfaceHolder.Callback {

        SurfaceRequest pendingRequest;
        PreviewImplementation.SurfaceReleasedListener listener;
        /**
         * The Surface goes to the request only when the holder reports this same size.
         */
        Size targetSize;
        private Size surfaceSize;

        /**
         * Stops a second provideSurface for the same request; only surfaceDestroyed resets it.
         */
        boolean requestSent = false;
        boolean waitingForSurface = false;
        /**
         * After a destroy, holds the request that was pending so the next surfaceCreated can fail
         * its surface future and complete its recreation future.
         */
        private SurfaceRequest pendingRequestAfterDestroy;

        /**
         * Returns true only when it provided the Surface on this call; it also sets the outer
         * surfaceProvided flag and calls onSurfaceProvided.
         */
        final boolean requestSurfaceIfReady() {
            Surface surface = surfaceView.getHolder().getSurface();
            if (canRequest()) {
                Objects.requireNonNull(pendingRequest)
                        .provideSurface(surface, ContextExecutors.mainExecutor(surfaceView.getContext()),
                                new SurfaceResultHandler(listener));
                requestSent = true;
                surfaceProvided = true;
                onSurfaceProvided();
                return true;
            }
            return false;
        }

        private boolean canRequest() {
            // Objects.equals also counts two null sizes as equal, so a non-null pendingRequest
            // with no target and no reported size passes.
            return !requestSent && pendingRequest != null && Objects.equals(targetSize,
                    surfaceSize);
        }

        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            // Acts only after a destroy; a first creation does nothing and the Surface waits for
            // surfaceChanged. If no request was held, waitingForSurface stays true.
            if (waitingForSurface) {
                if (pendingRequestAfterDestroy != null) {
                    pendingRequestAfterDestroy.surfaceCompleter.setException(
                            new SurfaceResource.UnavailableException(
                                    "Surface request will not complete."));
                    pendingRequestAfterDestroy.recreationCompleter.set(null);
                    pendingRequestAfterDestroy = null;
                    waitingForSurface = false;
                }
            }
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width,
                int height) {
            // For example, if the holder reports 1920x1080 and the target is 1920x1080, the
            // Surface is provided here; with any other size it waits for a later change.
            surfaceSize = new Size(width, height);
            requestSurfaceIfReady();
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            if (requestSent) {
                // The surface was already provided; invalidate the request.
                if (pendingRequest != null) {
                    pendingRequest.invalidator.invalidate();
                }
            } else {
                if (pendingRequest != null) {
                    // The Surface was never handed over, so the surface future is failed and the
                    // requester is not left waiting.
                    pendingRequest.surfaceCompleter.setException(
                            new SurfaceResource.UnavailableException(
                                    "Surface request will not complete."));
                }
            }

            // Resets for a new SurfaceRequest
            waitingForSurface = true;
            if (pendingRequest != null) {
                // Completed once a new surface has been created.
                pendingRequestAfterDestroy = pendingRequest;
            }
            // Clearing the request and both sizes keeps canRequest false until a new request sets
            // a target and the holder reports a size.
            requestSent = false;
            pendingRequest = null;
            listener = null;
            surfaceSize = null;
            targetSize = null;
        }
    }

    SurfaceViewPreview(FrameLayout parent, PreviewTransform previewTransform) {
        super(parent, previewTransform);
    }

    @Override
    final void onSurfaceRequested(SurfaceRequest request,
            PreviewImplementation.SurfaceReleasedListener listener) {
        // A new view is built on first use or when the resolution differs, for example 640x480
        // followed by 1280x720; the same resolution reuses the current view.
        if (surfaceView == null || !Objects.equals(resolution,
                request.resolution)) {
            resolution = request.resolution;
            initializePreview();
        }

        // Relies on the block above having created surfaceView when it was null.
        Executor mainExecutor = ContextExecutors.mainExecutor(surfaceView.getContext());
        ObservableFuture<?> terminationFuture = request.deferredSurface.terminationFuture;
        if (terminationFuture != null) {
            // When the request's deferred surface terminates, the listener is notified on the main
            // thread.
            terminationFuture.addListener(listener::onSurfaceReleased, mainExecutor);
        }
        // The task is queued on the view's UI message queue instead of running directly.
        surfaceView.post(new ProvideSurfaceTask(this, request, listener));
    }

    @Override
    final void initializePreview() {
        SurfaceView surfaceView = new SurfaceView(parent.getContext());
        this.surfaceView = surfaceView;
        surfaceView.setLayoutParams(
                new FrameLayout.LayoutParams(resolution.getWidth(),
                        resolution.getHeight()));
        // Replaces any earlier preview view in the parent.
        parent.removeAllViews();
        parent.addView(this.surfaceView);
        // The same callback object is registered on every recreated view, so its request and size
        // state carries across views.
        surfaceView.getHolder().addCallback(callback);
    }

    @Override
    final View getPreview() {
        return surfaceView;
    }

    @Override
    final Bitmap getPreviewBitmap() {
        if (surfaceView == null || surfaceView.getHolder().getSurface() == null || !surfaceView.getHolder().getSurface().isValid()) {
            return null;
        }
        Semaphore semaphore = new Semaphore(0);
        // The bitmap matches the view's laid-out size, not the requested resolution.
        Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(),
                surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        // PixelCopy delivers its result on this handler's thread, so the calling thread's wait on
        // the semaphore does not block delivery.
        HandlerThread handlerThread = new HandlerThread("pixelCopyRequest Thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        PixelCopyHelper.copyPixels(surfaceView, bitmap,
                new PixelCopyReleaseListener(semaphore), handler);
        try {
            // Waits briefly for the copy; the bitmap is returned either way.
            semaphore.tryAcquire(1, 100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        } finally {
            // quitSafely lets messages that are already due run before the thread ends.
            handlerThread.quitSafely();
        }
        return bitmap;
    }

    @Override
    final ObservableFuture<Void> nextFrameFuture() {
        // The future is already complete, so callers never wait on it.
        return FutureUtils.immediateFuture((Void) null);
    }

    @Override
    final void setFrameUpdateListener(Executor executor, PreviewDisplay.FrameUpdateListener frameUpdateListener) {
        throw new IllegalArgumentException(
                "SurfaceView doesn't support frame update listener");
    }

    @Override
    final void onAttach() {
    }

    @Override
    final void onDetach() {
    }
}
