package o;

public final class ForwardingParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final ParseResult parse() {
        ParseResult input = ParseResult.fromChars(new char[0]);
        ParseResult result = this.parser.getMatcher().match(input, true);
        input.state.finish();
        return result;
    }

    public ForwardingParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
