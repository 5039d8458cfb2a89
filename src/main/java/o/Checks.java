/*
 * Groups guard helpers that return their argument when it passes, so a call can wrap a value
 * inline, and throw otherwise.
 */
package o;

import android.text.TextUtils;

/**
 * Argument and state checks that throw at the first value that breaks them.
 */
public final class Checks {
    private Checks() {
    }

    /** True when the text is null or has no characters. */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty treats null and zero length alike, and this check throws
        // IllegalArgumentException, unlike the null checks' NullPointerException.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // The message becomes text only on failure; a null message gives the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Behaves the same as checkNotNull, with the same messages.
     */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static <T> T verify(T value) {
        // Same null test, but raises IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("null reference");
        }
        return value;
    }
}
