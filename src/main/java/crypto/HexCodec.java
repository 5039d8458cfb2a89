/*
 * Converts between byte arrays, longs and uppercase hexadecimal text. toHex and longToHex turn
 * each byte into two characters, high nibble first, and fromHex parses pairs of characters back
 * into bytes through hexValue.
 */
package crypto;

public final class HexCodec {

    /**
     * Converts data into the equivalent Hexadecimal ASCII String.<br>
     * Result will be twice the size of the original data array
     *
     * @param data Data to convert to Hexadecimal ASCII string
     * @return Hexadecimal ASCII string
     */
    public static String toHex(byte[] data) {
        int charCount = 0;
        char[] eightBit = new char[2];
        // A null array leaves the count at zero and skips the loop, so the result is an empty
        // string.
        if (data != null) charCount = data.length << 1;
        StringBuffer dataBuffer = new StringBuffer(charCount);

        for (int i = 0; (data != null) && (i < data.length); i++) {
            int highNibble = (((int) data[i] & 0xF0) >> 4);
            int lowNibble = ((int) data[i] & 0x0F);
            // 0x30 is '0' and 0x37 + 10 is 'A', so nibbles 0-9 become digits and 10-15 become
            // uppercase letters; byte 0xAF gives 'A', 'F'.
            eightBit[0] = (char) ((((highNibble > 9) ? 0x37 : 0x30) + highNibble));
            eightBit[1] = (char) ((((lowNibble > 9) ? 0x37 : 0x30) + lowNibble));
            dataBuffer.append(eightBit[0]);
            dataBuffer.append(eightBit[1]);
        }
        return dataBuffer.toString();
    }

    public static byte[] fromHex(String hex) {
        int len = hex.length();
        if (len % 2 == 1)
            hex = "0"+hex;
        len = hex.length();
        byte[] data = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i += 2) {
            char c1 = hex.charAt(i);
            char c2 = hex.charAt(i + 1);
            byte b = (byte) (hexValue(c1) << 4 | hexValue(c2));
            data[i / 2] = b;
        }
        return data;
    }

    public static String longToHex(long value) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            // The most significant byte is shifted down first, so 255 gives "00000000000000FF",
            // always 16 characters.
            int thisHex = (int) ((value >>> (7 - i) * 8) & 0xFFL);
            int highNibble = (((int) thisHex & 0xF0) >> 4);
            int lowNibble = ((int) thisHex & 0x0F);
            result.append((char) ((highNibble > 9) ? 0x37 + highNibble : 0x30 + highNibble));
            result.append((char) ((lowNibble > 9) ? 0x37 + lowNibble : 0x30 + lowNibble));
        }
        return result.toString();
    }

    public static byte hexValue(char c) {
        int b = c & 0xff;
        if (b >= '0' && b <= '9') {
            b -= '0';
        } else if (b >= 'a' && b <= 'f') {
            b -= 'a' - 10;
        } else if (b >= 'A' && b <= 'F') {
            b -= 'A' - 10;
        } else
            return (byte) -1;
        return (byte) b;
    }
}
