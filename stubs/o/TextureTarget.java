// Stand-in for CameraX's surface request (not served; no camera runs here), under the name the app
// carried it as (o.TextureTarget): the view that shows the camera's frames and the surface given to it.
package o;

import android.view.Surface;
import android.view.View;

import java.util.concurrent.Executor;

public final class TextureTarget {
    public final View view;
    private Surface surface;
    private FrameCallback callback;

    public TextureTarget(View view) {
        this.view = view;
    }

    /** Takes the surface that frames are drawn to; the callback is told, on the executor, once it is done with it. */
    public void attach(Surface surface, Executor executor, FrameCallback callback) {
        if (this.surface != null) {
            Surface previous = this.surface;
            FrameCallback done = this.callback;
            executor.execute(() -> done.onSurfaceReleased(previous));
        }
        this.surface = surface;
        this.callback = callback;
    }
}
