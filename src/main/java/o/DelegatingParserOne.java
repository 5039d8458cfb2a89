package o;

public final class DelegatingParserOne extends BaseParser
{
    private BaseParser delegate;
    
    @Override
    public final ParseResult parse() {
        final ParseResult wrap = ParseResult.wrap(new char[] {});
        final ParseResult into = this.delegate.getParser().parseInto(wrap, true);
        wrap.buffer.recycle();
        return into;
    }
    
    public DelegatingParserOne(final BaseParser delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }
}
