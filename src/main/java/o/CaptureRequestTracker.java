/*
 * Tracks one capture request on the main thread, turning capture callbacks into completions of
 * pending results and posting user-facing results or failures to the owner's callback executor.
 * The constructor builds finalResult and closeFuture through FutureBridge with resolvers that
 * receive this tracker. onImageCaptured completes the delegate. Each later outcome callback first
 * requires finalResult to be done, then completes finalResultFuture through completeFinal and
 * posts a task. Once finish sets the finished flag, the callbacks do nothing, and every
 * non-private method except isFinished throws unless it runs on the main looper's thread.
 */
package o;

import android.os.Looper;

import java.util.Objects;

public final class CaptureRequestTracker implements CaptureCallback {
    public final CaptureRequest.RetryHandler callback;
    public final CaptureRequest owner;
    public final PendingResult<Void> closeFuture;
    /**
     * Completed by onImageCaptured and failed by a retryable failure or by finish; this class
     * never assigns it, so it has to be set before any callback runs.
     */
    FutureBridge.Completion<Void> delegate;
    /**
     * Completed by completeFinal and by finish; like delegate, it is never assigned in this class.
     */
    FutureBridge.Completion<Void> finalResultFuture;
    /**
     * Set exactly once by setCaptureFuture; finish cancels it and throws NullPointerException if
     * it was never set.
     */
    private PendingResult<Void> captureFuture;
    private final PendingResult<Void> finalResult;
    /**
     * Set only by finish; once true, every capture callback returns without effect.
     */
    private boolean finished = false;

    CaptureRequestTracker(CaptureRequest owner, CaptureRequest.RetryHandler callback) {
        this.owner = owner;
        this.callback = callback;
        this.finalResult = FutureBridge.create(new CaptureCompleteResolver(this));
        this.closeFuture = FutureBridge.create(new FinalResultResolver(this));
    }

    /**
     * Main-thread only; the outcome callbacks require this result to be done before they proceed.
     */
    final PendingResult<Void> getFinalResult() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        return this.finalResult;
    }

    public final void setCaptureFuture(PendingResult<Void> future) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // A second call throws even when the same future is passed again.
        boolean unset = true;
        if (this.captureFuture != null) {
            unset = false;
        }
        if (!unset) {
            throw new IllegalStateException("CaptureRequestFuture can only be set once.");
        }
        this.captureFuture = future;
    }

    @Override
    public final void onImageCaptured() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // After finish, a late capture callback is ignored instead of completing a delegate that
        // finish has already failed.
        if (!this.finished) {
            this.delegate.complete(null);
        }
    }

    @Override
    public final void onFinalResult(final ImageSaver.SaveResult nonStorageIdOutput) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (!this.finished) {
            // An outcome that arrives before finalResult is done throws before anything is
            // completed or posted.
            if (!this.finalResult.isDone()) {
                throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
            }
            // completeFinal runs before the result task is posted and throws if closeFuture is
            // already done, so a second outcome cannot post a second task.
            completeFinal();
            final CaptureRequest owner2 = this.owner;
            owner2.callbackExecutor().execute(new SavedResultTask(owner2, nonStorageIdOutput));
        }
    }

    private void completeFinal() {
        if (this.closeFuture.isDone()) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        this.finalResultFuture.complete(null);
    }

    @Override
    public final void onFinalImage(final CapturedImage newImageInfo) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (!this.finished) {
            if (!this.finalResult.isDone()) {
                throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
            }
            completeFinal();
            final CaptureRequest owner2 = this.owner;
            owner2.callbackExecutor().execute(new ImageResultTask(owner2, newImageInfo));
        }
    }

    @Override
    public final void onCaptureFailure(CaptureException captureFailure) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (!this.finished) {
            // Unlike a retryable failure, a final failure never consumes a retry.
            if (!this.finalResult.isDone()) {
                throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
            }
            completeFinal();
            dispatchDetach(captureFailure);
        }
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }

    // Uses up one retry if any are left; otherwise the failure is passed on.
    @Override
    public final void onRetryableFailure(CaptureException recoverable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (!this.finished) {
            CaptureRequest owner2 = this.owner;
            // The owner's retry counter is read and changed only on the main thread, and this
            // check guards it.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            boolean holdsNotClosed = false;
            if (owner2.remainingRetries > 0) {
                owner2.remainingRetries--;
                holdsNotClosed = true;
            }
            // With no retries left the failure is posted to the owner; for example
            // remainingRetries 1 becomes 0 and a retry follows, while the next failure at 0 is
            // posted instead.
            if (!holdsNotClosed) {
                dispatchDetach(recoverable);
            }
            // Both branches complete the final result and fail the delegate, so the retry callback
            // runs only after this attempt has settled.
            completeFinal();
            this.delegate.fail(recoverable);
            if (holdsNotClosed) {
                this.callback.retry(this.owner);
            }
        }
    }

    /**
     * Posts the failure to the owner's callback executor instead of calling listeners inline.
     */
    private void dispatchDetach(final CaptureException captureFailure) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        final CaptureRequest owner2 = this.owner;
        owner2.callbackExecutor().execute(new HintDetachRunnable(owner2, captureFailure));
    }

    final void closeDetach(CaptureException captureFailure) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Does nothing once closeFuture is done; otherwise it finishes the tracker with the
        // failure and posts that failure to the owner.
        if (!this.closeFuture.isDone()) {
            finish(captureFailure);
            dispatchDetach(captureFailure);
        }
    }

    public final void finish(CaptureException captureFailure) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The flag is set first so that callbacks arriving later are ignored; then the capture
        // future is cancelled, the delegate failed and finalResultFuture completed.
        this.finished = true;
        Objects.requireNonNull(this.captureFuture);
        this.captureFuture.cancel(true);
        this.delegate.fail(captureFailure);
        this.finalResultFuture.complete(null);
    }
}
