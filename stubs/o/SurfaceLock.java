// Stand-in for CameraX's future completer of a surface's release (androidx.camera is not served), under
// the name the app carried it as.
package o;

public final class SurfaceLock {
    private SurfaceLock() {
    }

    /** Told once the surface it waits for has been released. */
    public interface Handle {
        void write();
    }
}
