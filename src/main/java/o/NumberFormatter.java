package o;

/**
 * Number printing helpers for time formats.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /**
     * Appends the value in decimal without padding, with a leading minus sign when negative.
     */
    public static void appendUnpaddedInteger(StringBuffer buf, long value) {
        buf.append(value);
    }
}
