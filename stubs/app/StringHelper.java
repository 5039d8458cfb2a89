package app;

import java.nio.charset.StandardCharsets;

/** Stand-in for the JWT library's string helpers, carried under another name. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text without leading and trailing white space, or null when nothing is left. */
    public static String clean(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = str.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The text, or null when it is null or empty. */
    public static CharSequence cleanText(CharSequence text) {
        return hasText(text) ? text : null;
    }

    /** Whether the text has at least one character. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** The UTF-8 bytes of the text, or null for null. */
    public static byte[] toBytes(CharSequence text) {
        return text == null ? null : text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
