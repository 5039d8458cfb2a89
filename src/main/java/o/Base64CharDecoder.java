/*
 * Decodes Base64 text into an exact-size byte array, using the decode table and decodeChar of the
 * codec held by BaseCodec. Characters that are not in the alphabet are trimmed from both ends, a
 * trailing '=' or '==' is counted as padding, and "\r\n" line breaks are subtracted when the text
 * is laid out in 76-character lines. Full 4-character groups become 3 bytes each, and a final
 * partial group gives the last 1 or 2 bytes. A null argument throws, and empty text gives a
 * zero-length array.
 */
package o;

class Base64CharDecoder extends BaseCodec implements ObjectDecoder {
    @Override
    public final Object decode(Object argument) {
        CharSequence base64;
        if ((base64 = (CharSequence) argument) != null) {
            final Base64Codec base64Object = this.codec;
            if (!(base64 == null || base64.length() == 0)) {
                int len = base64.length();
                int i = 0;
                int len2 = len - 1;
                int pad = 0;
                // Skip characters outside the alphabet at both ends
                while (i < len2 && base64Object.decodeTable[((int) base64.charAt(i))] < 0) {
                    ++i;
                }
                while (len2 > 0 && base64Object.decodeTable[((int) base64.charAt(len2))] < 0) {
                    --len2;
                }
                if (base64.charAt(len2) == '=') {
                    if (base64.charAt(len2 - 1) == '=') {
                        pad = 2;
                    } else {
                        pad = 1;
                    }
                }
                // Counts the characters kept after trimming, including any separators and padding
                // that lie between i and len2.
                final int charCount = len2 - i + 1;
                // Line separators ("\r\n" after every 76 characters) are not part of the data
                int sepCount = 0;
                if (len > 76) {
                    if (base64.charAt(76) == '\r') {
                        // With CRLF every 76 characters, each full line takes 78 characters, so
                        // this counts full lines. The shift then gives two separator characters
                        // per line. For example, charCount 160 gives 2 lines and 4 separator
                        // characters.
                        sepCount = charCount / 78;
                    }
                    sepCount <<= 1;
                }
                // Each character carries 6 bits, so the bits are divided by 8 and one byte is
                // removed per '='. For "TWFu", charCount is 4 and pad is 0, so (4*6>>3)-0 = 3
                // bytes. With pad 1 it would be 2.
                final int byteCount = ((charCount - sepCount) * 6 >> 3) - pad;
                final byte[] decodedBytes = new byte[byteCount];
                int lineGroups = 0;
                int d = 0;
                // Only whole 3-byte groups are decoded in the loop; the leftover 1 or 2 bytes are
                // handled after it.
                final int len3 = byteCount / 3;
                while (d < len3 * 3) {
                    // Packs four 6-bit values into 24 bits, which are then split high to low into
                    // three bytes.
                    int bits = base64Object.decodeChar(base64.charAt(i)) << 18 | base64Object.decodeChar(base64.charAt(i + 1)) << 12 | base64Object.decodeChar(base64.charAt(i + 2)) << 6 | base64Object.decodeChar(base64.charAt(i + 3));
                    decodedBytes[d] = (byte) (bits >> 16);
                    decodedBytes[d + 1] = (byte) (bits >> 8);
                    decodedBytes[d + 2] = (byte) bits;
                    // Nineteen groups use 76 characters, one full line, so the index also steps
                    // over the two separator characters.
                    if (sepCount > 0 && ++lineGroups == 19) {
                        i += 6;
                        lineGroups = 0;
                    } else {
                        i += 4;
                    }
                    d += 3;
                }
                if (d < byteCount) {
                    int bits = 0;
                    int j = 0;
                    // The tail packs each remaining non-pad character 6 bits lower than the
                    // previous one, starting at bit 18.
                    for (; i <= len2 - pad; ++i) {
                        bits |= base64Object.decodeChar(base64.charAt(i)) << 18 - (j * 6);
                        j++;
                    }
                    // Takes the leftover bytes from the top of the packed bits: bits 23–16 first,
                    // then 15–8.
                    int r = 16;
                    while (d < byteCount) {
                        decodedBytes[d] = (byte) (bits >> r);
                        r -= 8;
                        d++;
                    }
                }
                return decodedBytes;
            }
            return new byte[0];
        }
        throw new IllegalArgumentException("String argument cannot be null");
    }

    Base64CharDecoder() {
        super(Base64Codec.DEFAULT);
    }

    Base64CharDecoder(Base64Codec codec) {
        super(codec);
    }
}
