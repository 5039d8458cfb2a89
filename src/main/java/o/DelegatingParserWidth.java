package o;

public final class DelegatingParserWidth extends EmailParser {
    private EmailParser delegate;

    public DelegatingParserWidth(final EmailParser delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final TextBuffer parse() {
        final TextBuffer input = TextBuffer.wrap(new char[0]);
        final TextBuffer result = this.delegate.createMatcher().match(input, true);
        input.source.release();
        return result;
    }
}
