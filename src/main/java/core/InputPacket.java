/*
 * An immutable value pairing a bitmap ImagePacket with a JPEG quality, used as the input of
 * JpegEncoder. Equality and hashing cover both fields.
 */
package core;

import android.graphics.Bitmap;

final class InputPacket extends JpegEncoder.InputPacketBase {
    private final int jpegQuality;
    private final ImagePacket<Bitmap> packet;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("In{packet=");
        sb.append(this.packet);
        sb.append(", jpegQuality=");
        sb.append(this.jpegQuality);
        sb.append("}");
        return sb.toString();
    }

    @Override
    final ImagePacket<Bitmap> packet() {
        return this.packet;
    }

    @Override
    final int jpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof JpegEncoder.InputPacketBase) {
            JpegEncoder.InputPacketBase inputPacketBase = (JpegEncoder.InputPacketBase)obj;
            // Any InputPacketBase with an equal packet and the same quality is equal, not only
            // another InputPacket.
            if (!(this.packet.equals(inputPacketBase.packet()) && this.jpegQuality == inputPacketBase.jpegQuality())) {
                return false;
            }
        } else {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the constant 1000003, in the same order as equals, so equal
        // values hash alike.
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }

    InputPacket(ImagePacket<Bitmap> packet, int jpegQuality) {
        // A null packet is rejected at construction, so the accessors and equals never see one.
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = jpegQuality;
            return;
        }
        throw new NullPointerException("Null packet");
    }
}
