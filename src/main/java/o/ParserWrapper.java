/*
 * Parses through the wrapped parser's delegate using a one-character '.' token source, and closes
 * that source before returning the result.
 */
package o;

public final class ParserWrapper extends Parser
{
    private Parser inner;
    
    public ParserWrapper(final Parser inner) {
        super((byte) 0);
        this.inner = inner;
    }
    
    @Override
    public final Token parse() {
        final Token fromChars = Token.fromChars(new char[] { '.' });
        final Token parse = this.inner.delegate().parse(fromChars, true);
        fromChars.source.close();
        return parse;
    }
}
