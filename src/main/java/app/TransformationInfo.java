/*
 * Immutable value for a camera surface transformation: crop rect, rotation degrees, target
 * rotation, a camera-transform flag, a sensor-to-buffer matrix and a mirroring flag. The
 * constructor rejects a null rect or matrix, so the getters, equals and hashCode can dereference
 * them without checks. equals accepts any TransformationSpec and compares it through its getters,
 * so a different implementation with equal values still matches.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo extends CameraSurfaceRequest.TransformationSpec {
    private final Rect cropRect;
    private final boolean hasCameraTransform;
    private final boolean mirroring;
    private final Matrix sensorToBufferTransform;
    private final int targetRotation;
    private final int rotationDegrees;

    /**
     * Argument order matters: i becomes rotationDegrees and i2 becomes targetRotation. Swapping
     * them compiles but silently exchanges the two values.
     */
    public TransformationInfo(Rect rect, int i, int i2, boolean z, Matrix matrix, boolean z2) {
        if (rect == null) {
            throw new NullPointerException("Null getCropRect");
        }
        this.cropRect = rect;
        this.rotationDegrees = i;
        this.targetRotation = i2;
        this.hasCameraTransform = z;
        // The matrix is checked only after the other fields are set; the throw still means no
        // instance is ever returned.
        if (matrix == null) {
            throw new NullPointerException("Null getSensorToBufferTransform");
        }
        this.sensorToBufferTransform = matrix;
        this.mirroring = z2;
    }

    @Override // app.CameraSurfaceRequest.TransformationSpec
    public final Rect getCropRect() {
        return this.cropRect;
    }

    @Override // app.CameraSurfaceRequest.TransformationSpec
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override // app.CameraSurfaceRequest.TransformationSpec
    public final int getTargetRotation() {
        return this.targetRotation;
    }

    @Override // app.CameraSurfaceRequest.TransformationSpec
    public final boolean hasCameraTransform() {
        return this.hasCameraTransform;
    }

    @Override // app.CameraSurfaceRequest.TransformationSpec
    public final Matrix getSensorToBufferTransform() {
        return this.sensorToBufferTransform;
    }

    @Override // app.CameraSurfaceRequest.TransformationSpec
    public final boolean getMirroring() {
        return this.mirroring;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels use the getter names rather than the field names, matching the
        // NullPointerException messages.
        return "TransformationInfo{getCropRect=" + this.cropRect + ", getRotationDegrees=" + this.rotationDegrees + ", getTargetRotation=" + this.targetRotation + ", hasCameraTransform=" + this.hasCameraTransform + ", getSensorToBufferTransform=" + this.sensorToBufferTransform + ", getMirroring=" + this.mirroring + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraSurfaceRequest.TransformationSpec) {
            CameraSurfaceRequest.TransformationSpec other = (CameraSurfaceRequest.TransformationSpec) obj;
            // Compares the six values in the same order hashCode folds them; the rect and matrix
            // use their own equals, not identity.
            return this.cropRect.equals(other.getCropRect()) && this.rotationDegrees == other.getRotationDegrees() && this.targetRotation == other.getTargetRotation() && this.hasCameraTransform == other.hasCameraTransform() && this.sensorToBufferTransform.equals(other.getSensorToBufferTransform()) && this.mirroring == other.getMirroring();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        int hashCode = this.cropRect.hashCode();
        int i2 = this.rotationDegrees;
        int i3 = this.targetRotation;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i4 = true != this.hasCameraTransform ? 1237 : 1231;
        int hashCode2 = this.sensorToBufferTransform.hashCode();
        if (true != this.mirroring) {
            i = 1237;
        } else {
            i = 1231;
        }
        // Starts from cropRect's hash XOR 1000003. For each later field in getter order (rotation,
        // target rotation, camera flag, matrix hash, mirroring), it multiplies by 1000003 and XORs
        // that field in. For example, with rotation 90 the second step is ((cropHash ^ 1000003) *
        // 1000003) ^ 90, wrapping on int overflow.
        return (i ^ ((hashCode2 ^ ((i4 ^ ((((((hashCode ^ 1000003) * 1000003) ^ i2) * 1000003) ^ i3) * 1000003)) * 1000003)) * 1000003));
    }
}
