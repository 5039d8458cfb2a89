// Stand-in for CameraX's surface-result callback (not served), under the name the app carried it as
// (o.FrameCallback): releases the texture and surface of a frame target once the target is done with them.
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class FrameCallback {
    private final FrameObserver observer;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public FrameCallback(FrameObserver observer, SurfaceTexture surfaceTexture, Surface surface) {
        this.observer = observer;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    void onSurfaceReleased(Surface released) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        observer.pendingFrames = 0;
    }
}
