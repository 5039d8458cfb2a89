/*
 * Turns these options into an OutputFormat by copying the line separator, offset, non-ASCII
 * escaping and quoting flags into one shared builder. Strict mode is always cleared and indent is
 * nulled.
 */
package o;

public final class CommentOptions
{
    boolean escapeNonAscii;

    private boolean useNumbers;

    boolean lineSeparator;

    boolean useQuotes;

    private String indent;

    int offset = -1;

    /**
     * Every build call reuses and overwrites this same builder.
     */
    final OutputFormat.Builder output = new OutputFormat.Builder();

    public final OutputFormat build()
    {
        final OutputFormat.Builder buff = this.output;
        boolean overrideSecondary = lineSeparator;
        buff.lineSeparator = overrideSecondary;
        buff.strict = false;
        int offset = this.offset;
        boolean escape = escapeNonAscii;
        final boolean quotes = useQuotes;
        buff.offset = offset;
        buff.indent = null;
        buff.escapeNonAscii = escape;
        buff.useQuotes = quotes;
        return buff.build();
    }
}
