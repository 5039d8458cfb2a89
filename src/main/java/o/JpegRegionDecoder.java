/*
 * Processing step that turns a JPEG ImagePacket into a Bitmap ImagePacket that holds only the
 * packet's bounds. The bytes are decoded just inside the crop rectangle. The new packet's bounds
 * cover the whole bitmap from 0,0, and the matrix is shifted by the crop so coordinates stay
 * aligned. Rotation, metadata and capture info carry over.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;
import java.util.Objects;

final class JpegRegionDecoder implements ProcessingStep {

    @Override
    public final Object apply(Object input) throws ProcessingException {

        // Throws ClassCastException if input is not an ImagePacket. Its data must be JPEG bytes.
        ImagePacket packet = (ImagePacket)input;

        Rect cropRect = packet.getBounds();

        Bitmap bitmap = decodeRegion((byte[])packet.getData(), cropRect);

        // A crop of (100, 50, 740, 530) yields a 640x480 bitmap with new bounds (0, 0, 640, 480).
        // Null metadata throws NullPointerException.
        return ImagePacket.fromBitmap(bitmap, Objects.requireNonNull(packet.getMetadata()), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), packet.getRotationDegrees(), MatrixUtils.translateMatrix(packet.getMatrix(), cropRect), packet.getCaptureInfo());

    }

    private static Bitmap decodeRegion(byte[] data, Rect rect) throws ProcessingException {

        BitmapRegionDecoder decoder;

        try {

            BitmapRegionDecoder newDecoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);

            decoder = newDecoder;

        } catch (IOException e) {

            // An IOException while creating the decoder becomes a ProcessingException with code 1.
            throw new ProcessingException(1, "Failed to decode JPEG.", e);

        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bitmap = decoder.decodeRegion(rect, options);

        return bitmap;

    }

}
