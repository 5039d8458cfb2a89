// Stand-in for CameraX's camera control update callback holder (androidx.camera is not served), under the
// name the app carried it as: where the camera control sends its single capture requests.
package o;

import java.util.List;

public final class ControlCallbacks {
    public final Callback callback;

    public ControlCallbacks(Callback callback) {
        this.callback = callback;
    }

    /** Stand-in for CameraControlInternal.ControlUpdateCallback: takes capture requests to submit. */
    public interface Callback {
        void onCaptureRequests(List<CaptureRequestSpec> requests);
    }
}
