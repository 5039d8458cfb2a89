/*
 * Turns a bitmap image packet into a JPEG-encoded packet at the quality given in the input.
 */
package core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

final class JpegEncoder implements PacketOperation {
    abstract static class InputPacketBase {
        InputPacketBase() {
        }

        abstract ImagePacket<Bitmap> packet();

        abstract int jpegQuality();
    }

    @Override
    public final Object apply(Object obj) {
        InputPacketBase inputPacketBase = (InputPacketBase)obj;
        ImagePacket packet = inputPacketBase.packet();
        // The bitmap is compressed into this in-memory buffer. requireNonNull throws if the source
        // has no Exif, and size, bounds, rotation, matrix and capture result are carried over
        // unchanged.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap)packet.getData()).compress(Bitmap.CompressFormat.JPEG, inputPacketBase.jpegQuality(), byteArrayOutputStream);
        // 256 is the JPEG image format
        return new ImagePacketValue<>(byteArrayOutputStream.toByteArray(), Objects.requireNonNull(packet.getExif()), 256, packet.getSize(), packet.getBounds(), packet.getRotationDegrees(), packet.getMatrix(), packet.getCaptureResult());
    }
}
