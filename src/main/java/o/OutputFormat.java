package o;

/**
 * The settings of a text output (line separator, strictness, offset, indent, escaping, quotes), made by
 * its Builder; o.CommentOptions fills one builder and builds from it.
 */
public final class OutputFormat {
    public final boolean lineSeparator;
    public final boolean strict;
    public final int offset;
    public final String indent;
    public final boolean escapeNonAscii;
    public final boolean useQuotes;

    OutputFormat(Builder builder) {
        this.lineSeparator = builder.lineSeparator;
        this.strict = builder.strict;
        this.offset = builder.offset;
        this.indent = builder.indent;
        this.escapeNonAscii = builder.escapeNonAscii;
        this.useQuotes = builder.useQuotes;
    }

    public static final class Builder {
        public boolean lineSeparator;
        public boolean strict;
        public int offset;
        public String indent;
        public boolean escapeNonAscii;
        public boolean useQuotes;

        public OutputFormat build() {
            return new OutputFormat(this);
        }
    }
}
