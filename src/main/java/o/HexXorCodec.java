/*
 * Turns hex text into bytes and XORs them with a fixed repeating key to recover strings.
 * hexToBytes first expands '^' runs and then parses digit pairs, xorBytes applies the key
 * cyclically, and decodeString chains both.
 */
package o;

final class HexXorCodec {
    public static final String decodeString(String encoded) {
        byte[] xored = hexToBytes(encoded);
        return new String(xorBytes(xored));
    }

    static final byte[] xorBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] result = new byte[bytes.length];
        // Byte i uses key byte i % key.length; getBytes takes the platform default charset.
        byte[] key = "0hMyG05hPL3@53D0n'TCr@cKTH15.!!!!721IRoztaRpq".getBytes();
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (byte) (bytes[i] ^ key[i % key.length]);
        }
        return result;
    }

    static final byte[] hexToBytes(String hex) {
        String hs = expandRuns(hex);
        // Odd-length expanded text makes the read at srcIndex + 1 throw.
        byte[] bytes = new byte[(hs.length() / 2)];
        for (int srcIndex = 0; srcIndex < hs.length(); srcIndex += 2) {
            bytes[srcIndex / 2] = (byte) ((hexValue(hs.charAt(srcIndex)) << 4) | hexValue(hs.charAt(srcIndex + 1)));
        }
        return bytes;
    }

    private static final int hexValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - 48;
        }
        if ('a' <= c && c <= 'f') {
            // Lowercase and uppercase letters both map to 10 to 15, e.g. 'a' - 87 = 10.
            return c - 87;
        }
        if ('A' <= c && c <= 'F') {
            return c - 55;
        }
        throw new IllegalArgumentException(new StringBuilder().append("Invalid hex character: ").append(c).toString());
    }

    // "^" followed by a character and a count letter repeats that character
    private static final String expandRuns(String s) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch != '^') {
                b.append(ch);
            } else {
                char ch2 = s.charAt(i + 1);
                // The count is the letter's position in that string, so 'a' repeats nothing and
                // 'c' repeats twice.
                for (int run_count = "abcdefghijklmnopqrstuvwxyz01234567890".indexOf(s.charAt(i + 2)); run_count > 0; run_count--) {
                    b.append(ch2);
                }
                // Skips the marker, the repeated char and the count letter; a '^' among the last
                // two chars makes charAt throw.
                i += 2;
            }
        }
        return b.toString();
    }
}
