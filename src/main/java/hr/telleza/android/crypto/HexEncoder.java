package hr.telleza.android.crypto;

/**
 * Turns bytes into their hexadecimal digits, two lower-case digits a byte.
 */
public final class HexEncoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    public static char[] encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int index = 0; index < bytes.length; index++) {
            int value = bytes[index] & 0xff;
            out[index * 2] = DIGITS[value >>> 4];
            out[index * 2 + 1] = DIGITS[value & 0x0f];
        }
        return out;
    }
}
