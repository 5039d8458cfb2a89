// Stand-in for CameraX's take-picture request (androidx.camera is not served), under the name the app
// carried it as: it keeps the callback that is told the capture's error.
package o;

public final class CaptureRequest {
    public final Callback callback;

    public CaptureRequest(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onError(CaptureException error);
    }
}
