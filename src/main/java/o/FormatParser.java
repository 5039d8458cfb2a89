package o;

/**
 * One step of a date-format parser: it parses to a FormatPattern, and its matcher checks patterns
 * against what it parses.
 */
public abstract class FormatParser {

    protected FormatParser(byte unused) {
    }

    public abstract FormatPattern parse();

    public Matcher getMatcher() {
        return new Matcher(this);
    }

    /**
     * Matches a pattern against the beginning of what its parser parses.
     */
    public static final class Matcher {
        private final FormatParser parser;

        Matcher(FormatParser parser) {
            this.parser = parser;
        }

        /**
         * Gives the parser's pattern when it begins with the given one, advancing the given pattern's
         * tracker past it; otherwise null when the match is optional, else an IllegalArgumentException.
         */
        public FormatPattern match(FormatPattern pattern, boolean optional) {
            FormatPattern parsed = parser.parse();
            if (parsed != null && parsed.startsWith(pattern)) {
                pattern.tracker.advance(pattern.chars.length);
                return parsed;
            }
            if (optional) {
                return null;
            }
            throw new IllegalArgumentException("Pattern not matched: " + new String(pattern.chars));
        }
    }
}
