/*
 * Hands a capture result to its CaptureProcessor, but only on the main thread, only for a
 * single-stage request, and only when no request is pending. The request becomes the processor's
 * current one, and a callback on its capture future then runs on the default executor.
 */
package o;

import android.os.Looper;

public final class CaptureRequestHandler implements ResultListener {
    public final CaptureProcessor holder;

    public CaptureRequestHandler(CaptureProcessor holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(Object obj) {
        CaptureProcessor processor = this.holder;
        // The cast throws ClassCastException if the result is not a CaptureRequest.
        CaptureRequest request = (CaptureRequest) obj;
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (request.captureStages.size() != 1) {
            throw new IllegalStateException("Cannot handle multi-image capture.");
        } else if (processor.currentRequest != null) {
            throw new IllegalStateException("Already has an existing request.");
        } else {
            // This is stored before the callback is registered, so a second request arriving
            // meanwhile is rejected by the check above.
            processor.currentRequest = request;
            FutureUtils.addCallback(request.captureFuture, new CaptureProcessor$5(processor, request), ExecutorUtils.defaultExecutor());
        }
    }
}
