package app;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a library's text helpers (outside code, not served), carried under this name: empty
 * text read as none, a blank name read as none (else trimmed), the has-text test and the UTF-8 bytes
 * of a text.
 */
final class Strings {
    private Strings() {
    }

    static CharSequence cleanText(CharSequence text) {
        return hasText(text) ? text : null;
    }

    static String cleanString(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    static byte[] toBytes(CharSequence text) {
        return text == null ? null : text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
