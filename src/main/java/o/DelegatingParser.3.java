package o;

public final class DelegatingParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final ParseResult parse() {
        ParseResult input = ParseResult.fromChars(new char[0]);
        ParseResult result = this.parser.getMatcher().match(input, true);
        input.state.finish();
        return result;
    }

    public DelegatingParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
