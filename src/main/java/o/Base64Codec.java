package o;

import java.util.Arrays;

/**
 * The Base64 alphabet (RFC 4648) with its decode table, and an encoder that can break lines
 * ("\r\n" after every 76 characters), as the Base64 decoders and encoders beside it use it.
 */
public final class Base64Codec {
    public static final Base64Codec DEFAULT = new Base64Codec(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray());

    private final char[] alphabet;
    /** Index of each character in the alphabet, -1 for characters outside it (0 for '='). */
    public final int[] decodeTable = new int[256];

    private Base64Codec(char[] alphabet) {
        this.alphabet = alphabet;
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < alphabet.length; i++) {
            decodeTable[alphabet[i]] = i;
        }
        decodeTable['='] = 0;
    }

    public int decodeChar(char c) {
        return decodeTable[c];
    }

    /** Encodes the bytes as Base64 characters (one byte each), with "\r\n" every 76 if lineSep. */
    public byte[] encode(byte[] data, boolean lineSep) {
        int len = data.length;
        if (len == 0) {
            return new byte[0];
        }
        int evenLen = (len / 3) * 3;
        int charCount = ((len - 1) / 3 + 1) << 2;
        int totalLen = charCount + (lineSep ? ((charCount - 1) / 76) << 1 : 0);
        byte[] out = new byte[totalLen];
        int s = 0;
        int d = 0;
        int cc = 0;
        while (s < evenLen) {
            int bits = (data[s++] & 0xff) << 16 | (data[s++] & 0xff) << 8 | (data[s++] & 0xff);
            out[d++] = (byte) alphabet[(bits >>> 18) & 0x3f];
            out[d++] = (byte) alphabet[(bits >>> 12) & 0x3f];
            out[d++] = (byte) alphabet[(bits >>> 6) & 0x3f];
            out[d++] = (byte) alphabet[bits & 0x3f];
            if (lineSep && ++cc == 19 && d < totalLen - 2) {
                out[d++] = '\r';
                out[d++] = '\n';
                cc = 0;
            }
        }
        int left = len - evenLen;
        if (left > 0) {
            int bits = ((data[evenLen] & 0xff) << 10) | (left == 2 ? ((data[len - 1] & 0xff) << 2) : 0);
            out[totalLen - 4] = (byte) alphabet[bits >> 12];
            out[totalLen - 3] = (byte) alphabet[(bits >>> 6) & 0x3f];
            out[totalLen - 2] = left == 2 ? (byte) alphabet[bits & 0x3f] : (byte) '=';
            out[totalLen - 1] = '=';
        }
        return out;
    }
}
