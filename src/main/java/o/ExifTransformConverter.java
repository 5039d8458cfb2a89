/*
 * Converts a captured image and its capture request into a packet carrying size, crop, rotation
 * and transforms. For JPEG images it first reads the EXIF data and rewinds the first plane's
 * buffer so later readers start at the beginning. A capture quirk that does not apply to the
 * default targets, or a non-JPEG format, passes the request values through unchanged. Otherwise
 * the crop rectangle and the sensor transform are rotated from the request orientation into the
 * EXIF orientation.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.io.IOException;
import java.nio.Buffer;

final class ExifTransformConverter implements Converter {

    @Override
    public final Object apply(Object obj) throws CaptureException {
        return convert((CaptureStage.Input) obj);
    }

    private static Packet<CapturedImage> convert(CaptureStage.Input input) throws CaptureException {
        CapturedImage targetFragment = input.getImage();
        CaptureRequest packetExifCropRect = input.getRequest();
        ExifData packetExif = null;
        // 256 is the JPEG image format.
        if (targetFragment.getFormat() == 256) {
            try {
                packetExif = ExifData.fromImage(targetFragment);
                ((Buffer) targetFragment.getPlanes()[0].getBuffer()).rewind();
            } catch (IOException e) {
                throw new CaptureException(1, "Failed to extract EXIF data.", e);
            }
        }
        // Either condition keeps the image size and the request's crop, rotation and
        // sensor-to-buffer transform exactly as they are.
        if ((ImageQuirks.get(CaptureQuirk.class) != null && !CaptureQuirk.appliesTo(QuirkTargets.DEFAULT))
                || targetFragment.getFormat() != 256) {
            CaptureImageInfo imageInfo = (CaptureImageInfo) targetFragment.getImageInfo();
            return Packet.fromImageInfo(targetFragment, packetExif, new Size(targetFragment.getWidth(), targetFragment.getHeight()), packetExifCropRect.cropRect, packetExifCropRect.rotationDegrees, packetExifCropRect.sensorToBufferTransform, imageInfo.sensorTransform);
        } else if (packetExif != null) {
            Size size;
            Size size2 = new Size(targetFragment.getWidth(), targetFragment.getHeight());
            // The rotation still needed beyond what EXIF records; for example a request at 90
            // degrees with EXIF rotation 90 gives 0, so size and crop stay as they are.
            int exifToSurfaceRotation = packetExifCropRect.rotationDegrees - packetExif.getRotation();
            // A remaining quarter turn, after normalizing into 0 to 359, swaps width and height.
            if (TransformUtils.is90or270(TransformUtils.within360(exifToSurfaceRotation))) {
                size = new Size(size2.getHeight(), size2.getWidth());
            } else {
                size = size2;
            }
            Matrix rotateMatrix = TransformUtils.getRotateMatrix(new RectF(0.0f, 0.0f, (float) size2.getWidth(), (float) size2.getHeight()), new RectF(0.0f, 0.0f, (float) size.getWidth(), (float) size.getHeight()), exifToSurfaceRotation);
            RectF rectF = new RectF(packetExifCropRect.cropRect);
            rotateMatrix.mapRect(rectF);
            // Rotation can leave left greater than right or top greater than bottom, so the
            // rectangle is reordered before it is rounded to whole pixels.
            rectF.sort();
            Rect rect2 = new Rect();
            rectF.round(rect2);
            // From here on the packet reports the EXIF rotation as its rotation degrees.
            exifToSurfaceRotation = packetExif.getRotation();
            // The copy keeps the request's own matrix unchanged while the rotation is appended to
            // it.
            Matrix matrix = new Matrix(packetExifCropRect.sensorToBufferTransform);
            matrix.postConcat(rotateMatrix);
            CaptureImageInfo imageInfo2 = (CaptureImageInfo) targetFragment.getImageInfo();
            return Packet.fromImageInfo(targetFragment, packetExif, size, rect2, exifToSurfaceRotation, matrix, imageInfo2.sensorTransform);
        } else {
            // Reached only for a JPEG image when no EXIF data object was obtained.
            throw new NullPointerException("JPEG image must have exif.");
        }
    }
}
