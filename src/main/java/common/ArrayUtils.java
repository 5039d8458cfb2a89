package common;

import java.util.Arrays;
import java.util.Objects;

/**
 * Byte and char array helpers of the challenge codec: big-endian long conversion, padding to a
 * cipher block or a nine-digit code, and wiping. (o.CryptoUtils holds the same rules but is left out
 * of the build; once it comes in, callers can be pointed at it.)
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static long bytesToLong(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes == null");
        if (bytes.length > Long.BYTES) {
            throw new IllegalArgumentException("Byte array must have " + Long.BYTES + " items, but was " + bytes.length);
        }
        long result = 0;
        for (int i = 0; i < bytes.length; i++) {
            result = result | ((long) bytes[i] & 0xff) << ((bytes.length - 1 - i) << 3);
        }
        return result;
    }

    public static byte[] longToBytes(long value) {
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            result[i] = (byte) ((value >> ((7 - i) * 8)) & 0xff);
        }
        return result;
    }

    /** The bytes right-aligned in a 16-byte block (an AES block), zeros in front; longer input as is. */
    public static byte[] copyBytes(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes == null");
        if (bytes.length >= 16) {
            return bytes;
        }
        byte[] block = new byte[16];
        System.arraycopy(bytes, 0, block, 16 - bytes.length, bytes.length);
        return block;
    }

    /** The digits right-aligned in nine places, '0' in front. */
    public static char[] copyChars(char[] chars) {
        Objects.requireNonNull(chars, "chars == null");
        if (chars.length > 9) {
            throw new IllegalArgumentException("Specified length value is smaller than current array size. Array size is "
                    + chars.length + ", and required length is 9");
        }
        if (chars.length == 9) {
            return chars;
        }
        char[] result = new char[9];
        Arrays.fill(result, 0, 9 - chars.length, '0');
        System.arraycopy(chars, 0, result, 9 - chars.length, chars.length);
        return result;
    }

    public static void wipeBytes(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes == null");
        Arrays.fill(bytes, (byte) 0);
    }

    public static void wipeChars(char[] chars) {
        Objects.requireNonNull(chars, "chars == null");
        Arrays.fill(chars, '\0');
    }
}
