/*
 * Builds its format by running a one-character 'U' format through the wrapped parser's formatter.
 * It then releases that temporary format's handle and returns the formatter's result.
 */
package o;

public final class DelegatingParser extends EmailParser {
    private EmailParser delegate;

    public DelegatingParser(EmailParser parser) {
        super((byte) 0);
        this.delegate = parser;
    }

    @Override
    public final CharFormat createFormat() {
        CharFormat format = CharFormat.of(new char[]{'U'});
        CharFormat result = this.delegate.getFormatter().apply(format, true);
        format.handle.release();
        return result;
    }
}
