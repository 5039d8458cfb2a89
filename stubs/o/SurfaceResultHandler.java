// Stand-in for the CameraX lambda that tells a preview that the surface it gave is no longer used
// (androidx.camera is not served).
package o;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceResultHandler implements Consumer<Surface> {
    private final PreviewImplementation.SurfaceReleasedListener listener;

    public SurfaceResultHandler(PreviewImplementation.SurfaceReleasedListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Surface surface) {
        if (listener != null) {
            listener.onSurfaceReleased();
        }
    }
}
