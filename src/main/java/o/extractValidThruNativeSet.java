/*
 * Base64 encoder over the standard or URL-safe alphabet, with single-character decoding. The
 * static block fills both 256-entry reverse tables before creating the two shared instances, which
 * choose their alphabet and table by the urlSafe flag. encode packs each three bytes into four
 * 6-bit symbols and then handles a one- or two-byte tail; the URL-safe form writes no '=' padding.
 */
package o;

import java.util.Arrays;

final class extractValidThruNativeSet {
    private static final char[] STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final char[] URL_SAFE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
    private static final int[] STANDARD_DECODE = new int[256];
    private static final int[] URL_SAFE_DECODE = new int[256];
    private static final int MAX_CHAR = 255;
    static final extractValidThruNativeSet STANDARD;
    static final extractValidThruNativeSet URL_SAFE;
    private final boolean urlSafe;
    private final char[] alphabet;
    final int[] decodeTable;

    static {
        // -1 marks characters outside the alphabet so decodeChar rejects them. The copy is made
        // while all entries are -1, so both tables start that way.
        Arrays.fill(STANDARD_DECODE, -1);
        System.arraycopy(STANDARD_DECODE, 0, URL_SAFE_DECODE, 0, 256);
        int length = STANDARD_ALPHABET.length;
        for (int i = 0; i < length; i++) {
            STANDARD_DECODE[STANDARD_ALPHABET[i]] = i;
            URL_SAFE_DECODE[URL_SAFE_ALPHABET[i]] = i;
        }
        // '=' (61) decodes as 0 in both tables, so padding is accepted as a zero symbol.
        STANDARD_DECODE[61] = 0;
        URL_SAFE_DECODE[61] = 0;
        STANDARD = new extractValidThruNativeSet(false);
        URL_SAFE = new extractValidThruNativeSet(true);
    }

    private extractValidThruNativeSet(boolean urlSafe) {
        this.urlSafe = urlSafe;
        this.alphabet = urlSafe ? URL_SAFE_ALPHABET : STANDARD_ALPHABET;
        this.decodeTable = urlSafe ? URL_SAFE_DECODE : STANDARD_DECODE;
    }

    final char[] encode(byte[] src, boolean chunked) {
        int len = src != null ? src.length : 0;
        if (len == 0) {
            return new char[0];
        }
        int n3 = len % 3;
        // n54 is 4*ceil(len/3). For len 5: n3 is 2, n54 is 8, and n32 is 7, the URL-safe length
        // without padding.
        int n54 = ((len - 1) / 3 + 1) << 2;
        int n32 = n54 - (n3 == 2 ? 1 : n3 == 1 ? 2 : 0);
        char[] chars = new char[urlSafe ? n32 : n54];
        int i = 0;
        int index = 0;
        int n6 = len - n3;
        while (i < n6) {
            int o = i + 1;
            byte b0 = src[i];
            i = o + 1;
            byte b1 = src[o];
            // Builds b0<<16 | b1<<8 | b2; masking with 255 stops negative bytes from
            // sign-extending into higher bits.
            int packed = (src[i++] & 255) | (((b0 & 255) << 16) | ((b1 & 255) << 8));
            char[] tbl = this.alphabet;
            chars[index] = tbl[(packed >>> 18) & 63];
            chars[index + 1] = tbl[(packed >>> 12) & 63];
            chars[index + 2] = tbl[(packed >>> 6) & 63];
            index += 4;
            chars[index - 1] = tbl[packed & 63];
        }
        if (n3 <= 0) {
            return chars;
        }
        // One tail byte shifted left by 10 puts its top 6 bits at p>>12 and its low 2 bits in the
        // next symbol. For 0xFF this gives indices 63 and 48. A second tail byte fills the
        // following bits through the <<2.
        int p = (src[n6] & 255) << 10;
        if (n3 == 2) {
            p |= (src[len - 1] & 255) << 2;
        }
        char[] tbl = this.alphabet;
        chars[n54 - 4] = tbl[p >> 12];
        chars[n54 - 3] = tbl[(p >>> 6) & 63];
        if (n3 == 2) {
            chars[n54 - 2] = tbl[p & 63];
        } else if (!this.urlSafe) {
            chars[n54 - 2] = '=';
        }
        if (!this.urlSafe) {
            chars[n54 - 1] = '=';
        }
        return chars;
    }

    final int decodeChar(char b) {
        // Characters above 255 are rejected before indexing, so the 256-entry table is never
        // indexed out of bounds.
        int i = b > MAX_CHAR ? -1 : decodeTable[b];
        if (i < 0) {
            throw new shouldExtractValidThru("Illegal " + (urlSafe ? "" : "base64") + " character: '" + b + "'");
        }
        return i;
    }
}
