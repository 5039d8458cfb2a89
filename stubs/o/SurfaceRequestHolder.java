// Stand-in for CameraX's SurfaceRequest (androidx.camera is not served), under the name the app carried
// it as: the requested resolution, the completer its waiters are told through, and the callback that
// gets the surface.
package o;

import android.util.Size;
import android.view.Surface;

public class SurfaceRequestHolder {
    public final Size resolution;
    public final Completer completer;
    public final Callback callback;

    public SurfaceRequestHolder(Size resolution, Completer completer, Callback callback) {
        this.resolution = resolution;
        this.completer = completer;
        this.callback = callback;
    }

    /** Tells the request's waiters that it failed. */
    public interface Completer {
        void fail(Throwable error);
    }

    /** Gets the surface provided for the request, or null when none will be. */
    public interface Callback {
        void onSurface(Surface surface);
    }
}
