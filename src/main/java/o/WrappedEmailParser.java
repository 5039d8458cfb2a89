package o;

public final class WrappedEmailParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final CharPattern createPattern() {
        CharPattern pattern = CharPattern.of(new char[]{'5'});
        // The pattern buffer is cleared after matching, so the pattern is not reused after this
        // call.
        CharPattern result = this.parser.getMatcher().match(pattern, true);
        pattern.buffer.clear();
        return result;
    }

    public WrappedEmailParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
