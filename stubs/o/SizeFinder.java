// Stand-in for CameraX's supported-output-sizes sorter (androidx.camera is not served), under the name
// the app carried it as: it keeps the camera it asks and the aspect ratio sizes are sorted towards.
package o;

import android.util.Rational;

public final class SizeFinder {
    final CameraInfoProvider camera;
    final Rational aspectRatio;

    public SizeFinder(CameraInfoProvider camera, Rational aspectRatio) {
        this.camera = camera;
        this.aspectRatio = aspectRatio;
    }
}
