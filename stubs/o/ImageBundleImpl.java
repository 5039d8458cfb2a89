// Stand-in for CameraX's generated image packet (AutoValue_Packet; androidx.camera is not served), under
// the name the app carried it as: keeps the image with its Exif data, format, size, crop, rotation,
// transform and capture result as given, and answers them.
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import app.ExifData;
import app.FrameResult;

import java.util.Objects;

/**
 * An immutable image packet that refuses a null image, size, crop, transform or capture result
 * (the Exif data may be null), and whose equality and hash code cover all eight fields.
 */
final class ImageBundleImpl<T> extends ImageBundle<T> {
    private final T image;
    private final ExifData exif;
    private final int format;
    private final Size size;
    private final Rect bounds;
    private final int rotationDegrees;
    private final Matrix matrix;
    private final FrameResult result;

    ImageBundleImpl(T image, ExifData exif, int format, Size size, Rect bounds, int rotationDegrees, Matrix matrix,
                    FrameResult result) {
        if (image == null) {
            throw new NullPointerException("Null data");
        }
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        if (bounds == null) {
            throw new NullPointerException("Null cropRect");
        }
        if (matrix == null) {
            throw new NullPointerException("Null sensorToBufferTransform");
        }
        if (result == null) {
            throw new NullPointerException("Null cameraCaptureResult");
        }
        this.image = image;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.bounds = bounds;
        this.rotationDegrees = rotationDegrees;
        this.matrix = matrix;
        this.result = result;
    }

    @Override
    public T getImage() {
        return image;
    }

    @Override
    public ExifData getCallback() {
        return exif;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public FrameResult getListener() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageBundleImpl)) {
            return false;
        }
        ImageBundleImpl<?> other = (ImageBundleImpl<?>) o;
        return image.equals(other.image) && Objects.equals(exif, other.exif) && format == other.format
                && size.equals(other.size) && bounds.equals(other.bounds) && rotationDegrees == other.rotationDegrees
                && matrix.equals(other.matrix) && result.equals(other.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, exif, format, size, bounds, rotationDegrees, matrix, result);
    }
}
