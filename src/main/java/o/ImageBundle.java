/*
 * Bundles an image with ExifData, bounds, rotation degrees, format, size, matrix and a FrameResult
 * behind abstract getters. The two factories both build an ImageBundleImpl. fromBitmap takes the
 * size from the bitmap's own dimensions and sets format 42. fromImageInfo keeps the image's own
 * format and uses the size the caller gives.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import app.ExifData;
import app.FrameResult;
import app.ImageFrame;

public abstract class ImageBundle<T> {
    public static ImageBundle<Bitmap> fromBitmap(Bitmap bitmap, ExifData callback, Rect rect, int i, Matrix matrix, FrameResult listener) {
        return new ImageBundleImpl<>(bitmap, callback, 42, new Size(bitmap.getWidth(), bitmap.getHeight()), rect, i, matrix, listener);
    }

    public static ImageBundle<ImageFrame> fromImageInfo(ImageFrame image, ExifData callback, Size size, Rect rect, int i, Matrix matrix, FrameResult listener) {
        // Format 256 without ExifData is refused, as the message says JPEG images need Exif.
        if (image.getFormat() == 256 && callback == null) {
            throw new NullPointerException("JPEG image must have Exif.");
        }
        return new ImageBundleImpl<>(image, callback, image.getFormat(), size, rect, i, matrix, listener);
    }

    public abstract T getImage();

    public abstract ExifData getCallback();

    public abstract Rect getBounds();

    public abstract int getRotationDegrees();

    public abstract int getFormat();

    public abstract Size getSize();

    public abstract Matrix getMatrix();

    public abstract FrameResult getListener();
}
