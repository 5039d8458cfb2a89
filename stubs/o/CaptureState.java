// Stand-in for CameraX's image reader proxy over an android.media.ImageReader (not served; no camera
// runs here), under the name the app carried it as (o.CaptureState): an o.LinearLayoutManager (the
// reader proxy) with the lock and closed state that its listener checks.
package o;

public abstract class CaptureState implements LinearLayoutManager {
    public final Object lock = new Object();
    public boolean closed;
}
