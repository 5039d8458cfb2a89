package o;

import java.util.Arrays;

public final class Base64Coder {

    /**
     * Filled in the static block from a hex string run through HexXorCodec; encode indexes it only
     * with 6-bit values, so it needs at least 64 entries.
     */
    private static final char[] ALPHABET;

    /**
     * Maps a char code from 0 to 255 to its alphabet index, with -1 for chars outside the alphabet
     * and 0 for '='; decode would index past the end on any char above 255.
     */
    private static final int[] DECODE_TABLE;

    public static final String encodeToString(byte[] input) {
        return new String(encode(input, false));
    }

    private static char[] encode(byte[] bytes, boolean urlSafe) {
        int bytesLen = bytes == null ? 0 : bytes.length;
        if (bytesLen == 0) {
            return new char[0];
        }
        // fullLen rounds down to whole 3-byte groups and outLen gives 4 chars per started group,
        // e.g. 5 bytes give fullLen 3 and outLen 8.
        int fullLen = bytesLen / 3 * 3;
        int outLen = ((bytesLen - 1) / 3 + 1) << 2;
        char[] encoded = new char[outLen];
        int added = 0;
        for (int i = 0; i < fullLen; i += 3) {
            byte b0 = bytes[i];
            byte b2 = bytes[i + 1];
            byte b4 = bytes[i + 2];
            // Masking with 255 stops negative bytes from sign-extending over the higher bits of
            // the 24-bit group.
            int i2 = (((b0 & 255) << 16) | ((b2 & 255) << 8)) | (b4 & 255);
            encoded[added] = ALPHABET[(i2 >>> 18) & 63];
            encoded[added + 1] = ALPHABET[(i2 >>> 12) & 63];
            encoded[added + 2] = ALPHABET[(i2 >>> 6) & 63];
            encoded[added + 3] = ALPHABET[i2 & 63];
            added += 4;
        }
        int remaining = bytesLen - fullLen;
        if (remaining > 0) {
            byte b02 = bytes[fullLen];
            // A single leftover byte pairs with 0; i3 puts it at bits 10 to 17, so 0xFF gives
            // indexes 63 and 48 followed by two '='.
            byte b22 = remaining == 2 ? bytes[bytesLen - 1] : (byte) 0;
            int i3 = ((b02 & 255) << 10) | ((b22 & 255) << 2);
            // i3 stays below 2^18, so this shift is at most 63 and needs no mask.
            encoded[outLen - 4] = ALPHABET[i3 >> 12];
            encoded[outLen - 3] = ALPHABET[(i3 >>> 6) & 63];
            encoded[outLen - 2] = remaining == 2 ? ALPHABET[i3 & 63] : '=';
            encoded[outLen - 1] = '=';
        }
        return encoded;
    }

    public static final byte[] decode(String str) {
        int sLen = str == null ? 0 : str.length();
        if (sLen == 0) {
            return new byte[0];
        }
        int sIx = 0;
        int eIx = sLen - 1;
        int sepCnt = 0;
        // Chars with a negative table value are counted as separators that decoding will skip,
        // while '=' counts as a valid char.
        for (int i = 0; i <= eIx; i++) {
            if (DECODE_TABLE[str.charAt(i)] < 0) {
                sepCnt++;
            }
        }
        int validLen = sLen - sepCnt;
        // Returns null, not an empty array, when the valid chars do not form whole 4-char groups.
        if (validLen % 4 != 0) {
            return null;
        }
        // count trailing padding, scanning back until a non-zero alphabet value
        int pad = 0;
        int i2 = eIx;
        while (i2 > 0 && DECODE_TABLE[str.charAt(i2)] <= 0) {
            if (str.charAt(i2) == '=') {
                pad++;
            }
            i2--;
        }
        // Each valid char holds 6 bits, and padding is subtracted, e.g. 8 valid chars with one '='
        // give 6 - 1 = 5 bytes.
        byte[] bArr = new byte[(((validLen * 6) >> 3) - pad)];
        int dIx = 0;
        while (true) {
            int dIx2 = dIx;
            if (dIx2 < bArr.length) {
                int j = 0;
                int cds = 0;
                // Gathers four valid chars into 24 bits; a separator undoes the cds increment, so
                // it takes no slot, and '=' adds zero bits.
                while (cds < 4) {
                    int c = DECODE_TABLE[str.charAt(sIx)];
                    if (c >= 0) {
                        j |= c << (18 - (cds * 6));
                    } else {
                        cds--;
                    }
                    cds++;
                    sIx++;
                }
                int dIx3 = dIx2 + 1;
                bArr[dIx2] = (byte) (j >> 16);
                // Bytes are written only while room remains, so the zero bits from padding in the
                // last group are dropped.
                if (dIx3 < bArr.length) {
                    dIx = dIx3 + 1;
                    bArr[dIx3] = (byte) (j >> 8);
                    if (dIx < bArr.length) {
                        dIx3 = dIx + 1;
                        bArr[dIx] = (byte) j;
                        dIx = dIx3;
                    }
                } else {
                    dIx = dIx3;
                }
            } else {
                return bArr;
            }
        }
    }

    static {
        // Class initialisation runs this block before encode or decode can use either table.
        byte[] b = HexXorCodec.hexToBytes("712A0E3D027672201906780C787D0B603F750717271634130D1250574D454447465F5B5B223E02141B11230202441D3B0E3F494F58617E007400057308570C7B");
        ALPHABET = new String(HexXorCodec.xorBytes(b)).toCharArray();
        DECODE_TABLE = new int[256];
        Arrays.fill(DECODE_TABLE, -1);
        int length = ALPHABET.length;
        for (int i = 0; i < length; i++) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }
        // 61 is '=', so padding passes the separator check and adds nothing to the decoded bits.
        DECODE_TABLE[61] = 0;
    }
}
