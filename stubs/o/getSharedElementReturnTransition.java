// Stand-in for a camera library internal (CameraX's immutable image info, not served), under the name
// the app carried it as: a frame's tags (write), time stamp (MediaBrowserCompatCustomActionResultReceiver),
// rotation in degrees and sensor-to-buffer transform, fixed when it is made.
package o;

import android.graphics.Matrix;

public final class getSharedElementReturnTransition {
    private final setSliderFadeColor tags;
    private final long timestamp;
    private final int rotationDegrees;
    private final Matrix transform;

    public getSharedElementReturnTransition(setSliderFadeColor tags, long timestamp, int rotationDegrees, Matrix transform) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
    }

    public setSliderFadeColor write() {
        return tags;
    }

    public long MediaBrowserCompatCustomActionResultReceiver() {
        return timestamp;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public Matrix getTransform() {
        return transform;
    }
}
