// Stand-in for CameraX's image-processing packet (not served), under the name the app carried it as
// (o.ImagePacket): one image's data with its crop bounds, rotation, transform and metadata.
package o;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Holds one image's data, metadata, crop, rotation, transform and capture info exactly as given,
 * and fromBitmap just stores a Bitmap as the data.
 */
public final class ImagePacket {
    private final Object data;
    private final ImageMetadata metadata;
    private final Rect bounds;
    private final int rotationDegrees;
    private final Matrix matrix;
    private final Object captureInfo;

    public ImagePacket(Object data, ImageMetadata metadata, Rect bounds, int rotationDegrees, Matrix matrix, Object captureInfo) {
        this.data = data;
        this.metadata = metadata;
        this.bounds = bounds;
        this.rotationDegrees = rotationDegrees;
        this.matrix = matrix;
        this.captureInfo = captureInfo;
    }

    public static ImagePacket fromBitmap(Bitmap bitmap, ImageMetadata metadata, Rect bounds, int rotationDegrees, Matrix matrix, Object captureInfo) {
        return new ImagePacket(bitmap, metadata, bounds, rotationDegrees, matrix, captureInfo);
    }

    public Object getData() {
        return data;
    }

    public ImageMetadata getMetadata() {
        return metadata;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public Object getCaptureInfo() {
        return captureInfo;
    }
}
