/*
 * Converts between bytes and standard Base64 text over the A-Z, a-z, 0-9, + and / alphabet. decode
 * reads one character at a time and packs each 6-bit value into a three-byte buffer that it writes
 * out after every fourth character. It skips CR and LF, stops at the first '=', and returns null
 * for any other character or a malformed ending. encode reads bytes in threes and writes four
 * characters per group, adding CRLF after every 19 groups and padding a short last group with '='.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64 {

    public static byte[] decode(String str) throws IOException {
        int pos = 0;
        // i is the position, 1 to 4, of the next character within its four-character group.
        int i = 1;
        // Holds the three bytes being assembled from the current group.
        byte[] base64alphabet = new byte[3];
        ByteArrayOutputStream outArray = new ByteArrayOutputStream(str.length());
        while (pos < str.length()) {
            int tempVal = str.charAt(pos);
            byte val = (byte) 0;
            if (tempVal >= 'A' && tempVal <= 'Z') {
                // 'A' is 65, so 'A'..'Z' map to 0..25.
                val = (byte) (tempVal - 65);
            } else if (tempVal >= 'a' && tempVal <= 'z') {
                // 'a' is 97, so subtracting 71 maps 'a'..'z' to 26..51.
                val = (byte) (tempVal - 71);
            } else if (tempVal >= '0' && tempVal <= '9') {
                // '0' is 48, so adding 4 maps digits to 52..61.
                val = (byte) (tempVal + 4);
            } else if (tempVal == '+') {
                val = (byte) 62;
            } else if (tempVal == '/') {
                val = (byte) 63;
            } else if (tempVal == '=') {
                // Padding ends the scan; the tail is checked after the loop.
                break;
            } else if (tempVal == '\r' || tempVal == '\n') {
                // line breaks are skipped
                pos++;
                continue;
            } else {
                // Any character outside the alphabet, padding and line breaks fails the whole
                // decode.
                return null;
            }
            // Example: "TWFu" gives 19, 22, 5, 46; (19<<2)|(22>>>4)=77, ((22&15)<<4)|(5>>>2)=97,
            // ((5&3)<<6)|46=110.
            if (i == 1) {
                base64alphabet[0] = (byte) (val << 2);
            } else if (i == 2) {
                base64alphabet[0] = (byte) (base64alphabet[0] | (val >>> 4));
                base64alphabet[1] = (byte) ((val & 15) << 4);
            } else if (i == 3) {
                base64alphabet[1] = (byte) (base64alphabet[1] | (val >>> 2));
                base64alphabet[2] = (byte) ((val & 3) << 6);
            } else if (i == 4) {
                base64alphabet[2] = (byte) (base64alphabet[2] | val);
                outArray.write(base64alphabet, 0, 3);
            }
            if (i < 4) {
                i++;
            } else {
                i = 1;
            }
            pos++;
        }
        // Reached only by breaking at '='; i tells how many characters of the last group came
        // before it.
        if (pos < str.length()) {
            switch (i) {
                case 3:
                    // Two data characters carry one byte and must be followed by two '='.
                    outArray.write(base64alphabet, 0, 1);
                    if (str.charAt(pos) == '=' && pos + 1 < str.length() && str.charAt(pos + 1) == '=') {
                        return outArray.toByteArray();
                    }
                    return null;

                case 4:
                    // Three data characters carry two bytes and must be followed by one '='.
                    outArray.write(base64alphabet, 0, 2);
                    if (str.charAt(pos) == '=') {
                        return outArray.toByteArray();
                    }
                    return null;

                default:
                    // An '=' after zero or one data character of a group is malformed.
                    return null;
            }
        } else if (i == 1) {
            // Input without padding is valid only if it ends on a full group.
            return outArray.toByteArray();
        } else {
            return null;
        }
    }

    public static String encode(byte[] octetString) {
        int i = 1;
        char[] out = new char[4];
        // Output is about 4/3 of the input plus line breaks, so 1.4 times the length is a starting
        // capacity.
        StringBuffer rebuffer = new StringBuffer((int) (((double) octetString.length) * 1.4d));
        int j = 0;
        int x;
        int numlines = 0;
        int index = 0;
        while (index < octetString.length) {
            int value = octetString[index];
            if (value < 0) {
                // Maps a signed byte to 0..255: for -1, (-1 & 127) + 128 = 255.
                x = (value & Byte.MAX_VALUE) + 128;
            } else {
                x = value;
            }
            switch (i) {
                case 1:
                    out[0] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(x >>> 2);
                    // j carries the leftover low bits into the next character.
                    j = x & 3;
                    break;
                case 2:
                    out[1] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((j << 4) | (x >>> 4));
                    j = x & 15;
                    break;
                case 3:
                    out[2] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((j << 2) | (x >>> 6));
                    out[3] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(x & 63);
                    rebuffer.append(out);
                    numlines++;
                    // A break after every 19 groups gives lines of 76 characters.
                    if (numlines % 19 == 0) {
                        rebuffer.append("\r\n");
                        break;
                    }
                    break;
            }
            if (i < 3) {
                i++;
            } else {
                i = 1;
            }
            index++;
        }
        // i is where the next byte would have gone: 2 means one byte is left over, 3 means two.
        switch (i) {
            case 2:
                // One leftover byte's low 2 bits fill the top of the second character, followed by
                // two '='.
                out[1] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(j << 4);
                out[2] = '=';
                out[3] = '=';
                rebuffer.append(out);
                break;
            case 3:
                out[2] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(j << 2);
                out[3] = '=';
                rebuffer.append(out);
                break;
        }
        return rebuffer.toString();
    }
}
