/*
 * Encodes a byte array as a Base58 string by repeated division by 58, keeping each leading zero
 * byte as one leading first-alphabet character. For example, {0, 1} gives "12".
 */
package internal;

import java.util.Arrays;

public final class Base58Encoder {
    private static char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    /**
     * Maps an ASCII character to its alphabet position, or -1 for characters outside the alphabet;
     * the static block fills it once.
     */
    private static final int[] INDEX_MAP = new int[128];
    private static final char leader = ALPHABET[0];

    static {
        Arrays.fill(INDEX_MAP, -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            INDEX_MAP[ALPHABET[i]] = i;
        }
    }

    public static String encode(byte[] input) {
        if (input.length == 0) {
            return "";
        }
        int zeros = 0;
        while (true) {
            if (zeros < input.length) {
                if (input[zeros] == 0) {
                    zeros++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // Division works on a copy, leaving the caller's array intact; a buffer twice the input
        // length has room for every digit.
        byte[] digits = Arrays.copyOf(input, input.length);
        char[] encoded = new char[digits.length << 1];
        int end = encoded.length;
        int outputStart = end;
        int inputStart = zeros;
        while (inputStart < digits.length) {
            outputStart--;
            char[] alphabet = ALPHABET;
            // Divide the remaining number by 58 in place; the remainder is the next digit.
            int remainder = 0;
            for (int j = inputStart; j < digits.length; j++) {
                int value = (remainder << 8) + (digits[j] & 255);
                digits[j] = (byte) (value / 58);
                remainder = value % 58;
            }
            encoded[outputStart] = alphabet[(byte) remainder];
            // Once the leading byte of the quotient becomes zero it is skipped, so the loop ends
            // after every byte has been consumed.
            if (digits[inputStart] == 0) {
                inputStart++;
            }
        }
        // Digits produced after the value reached zero are first-alphabet characters. Stripping
        // them lets the zero-byte count alone decide the leading ones.
        while (outputStart < end && encoded[outputStart] == leader) {
            outputStart++;
        }
        // Each leading zero byte becomes one leading first-alphabet character.
        while (--zeros >= 0) {
            outputStart--;
            encoded[outputStart] = leader;
        }
        return new String(encoded, outputStart, end - outputStart);
    }
}
