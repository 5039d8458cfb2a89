/*
 * Keeps a digit code in a char array of its own: of copies the caller's array, so later changes to
 * that array do not reach the code, and toString builds a new String from it.
 */
package core;

import java.util.Arrays;

/**
 * A code made of digit characters, such as a one-time password.
 */
public final class DigitString {
    private char[] chars;

    private DigitString(char[] chars) {
        this.chars = chars;
    }

    public static DigitString of(char[] chars) {
        return new DigitString(Arrays.copyOf(chars, chars.length));
    }

    public static DigitString fromChars(char[] chars) {
        return of(chars);
    }

    public int length() {
        return chars.length;
    }

    public int size() {
        return chars.length;
    }

    /** Puts count zeros after the digits. */
    public void appendZeros(int count) {
        char[] longer = Arrays.copyOf(chars, chars.length + count);
        Arrays.fill(longer, chars.length, longer.length, '0');
        // The old array is blanked before it is replaced; for example, "12" with count 2 becomes
        // "1200".
        Arrays.fill(chars, '\0');
        chars = longer;
    }

    @Override
    public String toString() {
        return new String(chars);
    }
}
