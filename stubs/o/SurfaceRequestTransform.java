// Stand-in for CameraX's SurfaceRequest.TransformationInfo (androidx.camera is not served), under the
// name the app carried it as: the crop and rotation a surface is shown with.
package o;

import android.graphics.Rect;

public class SurfaceRequestTransform {
    public final Rect cropRect;
    public final int rotationDegrees;

    public SurfaceRequestTransform(Rect cropRect, int rotationDegrees) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }
}
