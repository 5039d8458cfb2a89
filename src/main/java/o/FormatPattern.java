package o;

/**
 * The pattern characters of a date format, with a tracker of how far they have been matched.
 */
public final class FormatPattern {
    final char[] chars;
    public final Tracker tracker = new Tracker();

    private FormatPattern(char[] chars) {
        this.chars = chars;
    }

    public static FormatPattern of(char[] chars) {
        return new FormatPattern(chars.clone());
    }

    boolean startsWith(FormatPattern prefix) {
        if (prefix.chars.length > chars.length) {
            return false;
        }
        for (int i = 0; i < prefix.chars.length; i++) {
            if (chars[i] != prefix.chars[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The position up to which the pattern has been matched.
     */
    public static final class Tracker {
        int position;

        void advance(int count) {
            position += count;
        }

        public void reset() {
            position = 0;
        }
    }
}
