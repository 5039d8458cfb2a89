// Stand-in for CameraX's PreviewViewImplementation (androidx.camera is not served), under the name the app
// carried it as: the base of the ways a preview is shown (its parent, transform, resolution, and whether a
// surface was provided).
package o;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public abstract class PreviewImplementation {
    final FrameLayout parent;
    final PreviewTransform previewTransform;
    Size resolution;
    boolean surfaceProvided;

    PreviewImplementation(FrameLayout parent, PreviewTransform previewTransform) {
        this.parent = parent;
        this.previewTransform = previewTransform;
    }

    abstract void initializePreview();

    abstract View getPreview();

    abstract void onSurfaceRequested(SurfaceRequest request, SurfaceReleasedListener listener);

    abstract void onAttach();

    abstract void onDetach();

    abstract Bitmap getPreviewBitmap();

    abstract ObservableFuture<Void> nextFrameFuture();

    abstract void setFrameUpdateListener(Executor executor, PreviewDisplay.FrameUpdateListener listener);

    /** A surface was handed to the camera; the preview is laid out again. */
    void onSurfaceProvided() {
        View preview = getPreview();
        if (preview != null) {
            preview.requestLayout();
        }
    }

    /** Told once the surface given for a request is no longer used. */
    public interface SurfaceReleasedListener {
        void onSurfaceReleased();
    }
}
