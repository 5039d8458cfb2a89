/*
 * Hashes a prefix and a list of mixed values with a MessageDigest named by the caller, then
 * renders the digest as text no longer than a given length. hash feeds the prefix and then the
 * input through updateDigest, which flattens nested arrays and writes each element's bytes with no
 * separators. It then passes the raw digest to formatDigest.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AustraliaReferenceParser {


    /**
     * With no separators, prefix "ab" with input {"c"} hashes the same bytes as prefix "a" with
     * input {"bc"}. A null originalData adds nothing.
     */
    private static void updateDigest(Object[] originalData, MessageDigest digest, int level) {
        int inputLength = (originalData == null) ? 0 : originalData.length;
        for (int inputIndex = 0; inputIndex < inputLength; inputIndex++) {
            if (originalData[inputIndex] == null) {
                // Null elements are hashed as the text "null"
                digest.update("null".getBytes());
                AustraliaReferenceParserResult.pad("", level);
            } else if (originalData[inputIndex].getClass().isArray()) {
                // Recursively iterate on elements of the array
                updateDigest((Object[]) originalData[inputIndex], digest, level + 1);
            } else if (originalData[inputIndex] instanceof getBillerCode) {
                // Update digest with byte array contents
                digest.update(((getBillerCode) originalData[inputIndex]).data);
            } else if (originalData[inputIndex] instanceof AustraliaBillerParserTemplate) {
                // Update digest with byte array contents
                AustraliaBillerParserTemplate data = (AustraliaBillerParserTemplate) originalData[inputIndex];
                digest.update(AustraliaBillerParserTemplate.toByteArray(data));
            } else {
                // Other objects are hashed by their toString text, with each char cut to its low 8
                // bits by toBytes.
                digest.update(AustraliaReferenceParserResult.toBytes(originalData[inputIndex].toString()));
                AustraliaReferenceParserResult.pad("", level);
            }
        }
    }

    /**
     * 'h' goes through toHex, 'a' goes through AustraliaBillerParserResult.encode, and any other
     * character gives decimal digits; text longer than maxLength is cut.
     */
    public static String formatDigest(byte[] input, int maxLength, char format) {
        String digest = null;
        switch (format) {
            case 'h':
                // (maxLength + 1) / 2 rounds up: maxLength 5 takes 3 digest bytes, and their hex
                // text is cut to 5 characters.
                digest = AustraliaBillerParserTemplateResult.toHex(getBillerCode.of(input, 0, Math.min((maxLength + 1) / 2, input.length)));
                if (digest.length() > maxLength) {
                    digest = digest.substring(0, maxLength);
                }
                break;
            case 'a':
                digest = AustraliaBillerParserResult.encode(input);
                if (digest.length() > maxLength) {
                    digest = digest.substring(0, maxLength);
                }
                break;
            default:
                digest = toDecimalDigits(input, maxLength);
        }
        return digest;
    }

    /**
     * Returns exactly maxDigits digits. Block i packs bytes 5i to 5i+4 into a long and yields up
     * to ten digits, so maxDigits 20 reads bytes 0 to 9.
     */
    private static String toDecimalDigits(byte[] input, int maxDigits) {
        byte[] ret = new byte[maxDigits];

        byte tmp;
        int digitsPerLong = (int) Math.ceil(Math.log10(0x0100000000L)); // 10
        long bits;
        int bitsCount;
        int digits = 0;
        for (int i = 0; i < ((maxDigits - 1) / digitsPerLong) + 1; i++) {
            bits = 0;
            // Five input bytes make up each block of decimal digits
            for (int offset = 0; offset < 5; offset++) {
                tmp = input[offset + (i * 5)];
                bits = (bits << Byte.SIZE) | (tmp & 0xFF);
            }
            bitsCount = 0;
            while (bitsCount < digitsPerLong && digits < maxDigits) {
                // The lowest digit comes first: bits 1234 gives "4321000000", with zeros once bits
                // reaches 0.
                ret[digits++] = (byte) ((bits % 10) + '0');
                bitsCount++;
                bits /= 10;
            }
        }

        String res = null;
        try {
            res = new String(ret, "UTF-8");
        } catch (Exception ignored) {
        }

        return res;
    }

    public static String hash(int maxLength, String prefix, Object[] input, String algorithm, char format) {
        // A negative maxLength, or an algorithm MessageDigest does not know, gives null.
        if (maxLength < 0) return null;

        MessageDigest digest;

        // Get a message digest instance
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // Update digest
        updateDigest(new Object[]{prefix}, digest, 1);
        updateDigest(input, digest, 1);

        return formatDigest(digest.digest(), maxLength, format);
    }
}
