package app;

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
}
