// Stand-in for CameraX's PreviewView (androidx.camera is not served), under the name the app carried it as:
// only its frame update listener type.
package o;

public final class PreviewDisplay {
    private PreviewDisplay() {
    }

    /** Told the timestamp of each preview frame shown. */
    public interface FrameUpdateListener {
        void onFrameUpdate(long timestamp);
    }
}
