/*
 * Coordinates multi-stage image capture. submitRequest records one request and the stage ids it
 * expects, then forwards the request to the output request sink. ImageAvailableListener later
 * removes those ids as tagged images arrive. Only one request may be outstanding at a time, and
 * each new request also needs free reader capacity. Every method here checks that it runs on the
 * main looper thread and throws IllegalStateException otherwise. currentRequest and
 * pendingStageIds are shared with the listener and touched only after such checks.
 */
package app;

import android.os.Looper;
import android.util.Size;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import o.ViewPager2LinearLayoutManagerImpl;

public final class ImageCollector {
    /**
     * Must be set before getCapacity, submitRequest or release is called, or those methods throw.
     */
    public ImageReaderWrapper imageReader;
    Input input;
    /**
     * Stage ids of the current request that no image has matched yet; empty means no request is
     * waiting.
     */
    final Set<Integer> pendingStageIds = new HashSet();
    Output output;

    /**
     * Supplies the sink that receives submitted requests, the sink that receives collected images,
     * and the input and output formats.
     */
    abstract static class Output {
        abstract ViewPager2LinearLayoutManagerImpl<StageRequest> getRequestSink();

        abstract int getInputFormat();

        abstract int getOutputFormat();

        abstract ViewPager2LinearLayoutManagerImpl<CapturedImage> getImageSink();
    }

    ImageCollector() {
    }

    /**
     * Describes the capture source: its surface, resolution, formats, reader factory, and the sink
     * for capture errors.
     */
    public abstract static class Input {
        public ManagedSurface surface;
        // callback that ignores all capture events
        CaptureEventCallback captureCallback = new CaptureEventCallback() {
        };

        Input() {
        }

        abstract int getInputFormat();

        abstract ViewPager2LinearLayoutManagerImpl<CaptureError> getErrorSink();

        abstract boolean isEnabled();

        abstract ViewPager2LinearLayoutManagerImpl<StageRequest> getRequestSink();

        abstract Size getResolution();

        abstract ImageReaderFactory getImageReaderFactory();

        abstract int getOutputFormat();
    }

    /**
     * The request whose images are being collected, or null when idle. The listener clears it
     * after its last stage, and the failure callback below clears it when its capture future
     * fails.
     */
    StageRequest currentRequest = null;

    final void submitRequest(final StageRequest request) {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (!(getCapacity() > 0)) {
            throw new IllegalStateException("Too many acquire images. Close image to be able to process next.");
        } else if (!(this.currentRequest == null || this.pendingStageIds.isEmpty())) {
            throw new IllegalStateException("The previous request is not complete");
        } else {
            this.currentRequest = request;
            // The ids go into a set, so duplicates in request.stageIds collapse into a single
            // expected image.
            this.pendingStageIds.addAll(request.stageIds);
            Objects.requireNonNull(this.output);
            this.output.getRequestSink().write(request);
            // On failure the request is dropped only if it is still the current one, so an older
            // request's failure cannot clear a newer request.
            FutureUtils.addCallback(request.captureFuture, new ResultCallback<Void>() {
                @Override
                public final void onFailure(Throwable th) {
                    if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
                        throw new IllegalStateException("Not in application's main thread");
                    } else if (request == ImageCollector.this.currentRequest) {
                        ImageCollector.this.currentRequest = null;
                    }
                }

                @Override
                public final void onSuccess(Void result) {
                }
            }, MainExecutor.get());
        }
    }

    public final void release() {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The input surface is closed first, and the reader is closed only after the surface's
        // termination future completes.
        Input input = Objects.requireNonNull(this.input);
        ImageReaderWrapper reader = Objects.requireNonNull(this.imageReader);
        Objects.requireNonNull(input.surface).close();
        FutureUtils.nonCancellable(Objects.requireNonNull(input.surface).terminationFuture).addListener(reader::close, DirectExecutor.get());
    }

    /**
     * Errors that arrive with no current request are dropped without notice.
     */
    final void reportError(CaptureError error) {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        StageRequest request = this.currentRequest;
        if (request != null) {
            request.callback.onCaptureFailure(error);
        }
    }

    /**
     * Delegates to the reader; submitRequest accepts a request only when this returns more than
     * zero.
     */
    public final int getCapacity() {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (this.imageReader != null) {
            return this.imageReader.getCapacity();
        } else {
            throw new IllegalStateException("The ImageReader is not initialized.");
        }
    }
}
