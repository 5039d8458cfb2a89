// Stand-in for CameraX's SurfaceView request callback state (androidx.camera is not served), under the
// name the app carried it as: the pending surface request, its transform and resolution, and the view
// whose holder gets the size.
package o;

import android.util.Size;
import android.view.SurfaceView;

public class SurfaceState {
    public final Owner owner;
    public SurfaceRequestHolder pendingRequest;
    public SurfaceRequestTransform transformation;
    public Size resolution;
    public Size fixedSize;
    public boolean cancelled;
    public boolean pending;

    public SurfaceState(Owner owner) {
        this.owner = owner;
    }

    /** Whether the surface's size is already fixed and equal to the requested resolution. */
    public boolean isFixedSize() {
        return fixedSize != null && resolution != null && fixedSize.equals(resolution);
    }

    /** The preview that shows the surface. */
    public static class Owner {
        public final SurfaceView surfaceView;

        public Owner(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
        }
    }
}
