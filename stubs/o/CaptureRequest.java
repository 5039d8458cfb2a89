// Stand-in for CameraX's take-picture request (androidx.camera is not served), under the name the app
// carried it as: it keeps the callback that is told the capture's outcome, the executor that callback
// runs on, and how many retries it has left.
package o;

import java.util.concurrent.Executor;

public final class CaptureRequest {
    public final Callback callback;
    private final Executor executor;
    public int remainingRetries;

    public CaptureRequest(Callback callback) {
        this(callback, Runnable::run, 0);
    }

    public CaptureRequest(Callback callback, Executor executor, int retries) {
        this.callback = callback;
        this.executor = executor;
        this.remainingRetries = retries;
    }

    /** The executor the request's callback is run on. */
    public Executor callbackExecutor() {
        return executor;
    }

    public interface Callback {
        void onError(CaptureException error);

        /** The capture was saved (a request that saves to storage). */
        default void onImageSaved(ImageSaver.SaveResult result) {
        }

        /** The captured image is handed over (a request that keeps it in memory). */
        default void onCaptureSuccess(CapturedImage image) {
        }
    }

    /** Sends a request again after a failure it may retry. */
    public interface RetryHandler {
        void retry(CaptureRequest request);
    }
}
