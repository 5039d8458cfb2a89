package o;

/**
 * Renders bytes as lower-case hex digits, two for each byte.
 */
public final class AustraliaBillerParserTemplateResult {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(getBillerCode code) {
        byte[] bytes = code.data;
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
