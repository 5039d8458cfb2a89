package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UuidGenerator {
    private static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    private static final byte VARIANT_BITS = Byte.parseByte("00001111", 2);

    public static String generate() {
        UUID uuid = UUID.randomUUID();
        // The 17th byte holds a copy of byte 0, so no UUID bits are lost when byte 0 is
        // overwritten.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] data = buffer.array();
        // The original first byte is kept at the end; its high nibble is replaced by the prefix bits.
        data[16] = data[0];
        // Example: first byte 0xA3 becomes 0x73. Its low nibble is kept; the high nibble is always
        // 0111.
        data[0] = (byte) ((data[16] & VARIANT_BITS) | VERSION_BITS);
        // 11 is NO_PADDING | NO_WRAP | URL_SAFE (1 + 2 + 8), giving one line of URL-safe text
        // without '='.
        byte[] encoded = Base64.encode(data, 11);
        // 17 bytes (136 bits) encode to 23 characters. The first 22 keep 132 bits: the 4 fixed
        // bits plus all 128 UUID bits.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }
}
