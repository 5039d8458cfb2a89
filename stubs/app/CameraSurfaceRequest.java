// Stand-in for the camera library's surface request (carried under this name): only the
// transformation spec that a surface's crop, rotation and sensor transform are read from.
package app;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class CameraSurfaceRequest {
    private CameraSurfaceRequest() {
    }

    public abstract static class TransformationSpec {
        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();

        public abstract boolean hasCameraTransform();

        public abstract Matrix getSensorToBufferTransform();

        public abstract boolean getMirroring();
    }
}
