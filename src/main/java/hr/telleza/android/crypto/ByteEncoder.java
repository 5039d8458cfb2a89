/*
 * Turns each byte into two lower-case hex digits, high nibble first.
 */
package hr.telleza.android.crypto;

/** Bytes as text: two lower-case hexadecimal digits a byte. */
public final class ByteEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int index = 0; index < bytes.length; index++) {
            // Masking after the signed shift keeps negative bytes in range: -1 shifts to -1, masks
            // to 15, giving 'f'.
            chars[index * 2] = DIGITS[(bytes[index] >> 4) & 0x0F];
            chars[index * 2 + 1] = DIGITS[bytes[index] & 0x0F];
        }
        return new String(chars);
    }
}
