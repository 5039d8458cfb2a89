package common;

import java.util.Arrays;

/**
 * A secret value (password, key, session data) kept as characters that can be wiped once used.
 */
public class SecureValue {

    private char[] chars;

    public SecureValue(char[] chars) {
        this.chars = chars == null ? new char[0] : chars.clone();
    }

    /** A value holding the characters of {@code text}. */
    public static SecureValue fromString(String text) {
        return new SecureValue(text == null ? null : text.toCharArray());
    }

    /** The number of characters held. */
    public int length() {
        return chars.length;
    }

    /** Overwrites the characters held; the value is empty afterwards. */
    public void wipe() {
        Arrays.fill(chars, '\0');
        chars = new char[0];
    }

    @Override
    public String toString() {
        return new String(chars);
    }
}
