/*
 * Two string helpers: byte conversion that keeps each char's low 8 bits, and left padding with
 * dashes.
 */
package o;

public final class AustraliaReferenceParserResult {
    public static byte[] toBytes(CharSequence s) {
        byte[] bytes = new byte[s.length()];
        for (int i = 0; i < bytes.length; ++i) {
            // 'é' (0xE9) stays 0xE9, but '€' (0x20AC) becomes 0xAC.
            bytes[i] = (byte) s.charAt(i);
        }
        return bytes;
    }

    public static String pad(String input, final int level) {
        int levelOffset = level - input.length();
        // pad("ab", 5) gives "---ab"; input as long as level or longer is returned unchanged.
        if (levelOffset <= 0) {
            return input;
        } else {
            StringBuffer padding = new StringBuffer(levelOffset);
            for (int i = 0; i < levelOffset; i++) {
                padding.append('-');
            }
            return padding.toString() + input;
        }
    }
}
