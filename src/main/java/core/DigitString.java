package core;

import java.util.Arrays;

/**
 * A code made of digit characters, such as a one-time password.
 */
public final class DigitString {
    private final char[] chars;

    private DigitString(char[] chars) {
        this.chars = chars;
    }

    public static DigitString of(char[] chars) {
        return new DigitString(Arrays.copyOf(chars, chars.length));
    }

    public int length() {
        return chars.length;
    }

    @Override
    public String toString() {
        return new String(chars);
    }
}
