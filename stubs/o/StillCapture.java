// Stand-in for CameraX's still-capture request (androidx.camera is not served), under the name the app
// carried it as; its listener is told when the capture completes.
package o;

public final class StillCapture {
    private StillCapture() {
    }

    /** Told when a still capture completes. */
    public interface Listener {
    }
}
