package app;

/**
 * Checks on values a collector is given.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** A null value or an empty text counts as empty. */
    public static boolean isNullOrEmpty(Object value) {
        return value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0);
    }
}
