// Stand-in for a camera library internal (CameraX's image capture, not served), under the name the
// app carried it as: only its listener type is named (a request keeps the listener that the
// captured image goes to; the callers only hand it on).
package o;

public final class TransitionCallbacks {
    private TransitionCallbacks() {
    }

    /** Where a captured image goes; the callers only keep it. */
    public interface Listener {
    }
}
