package o;

public final class AlwaysReturnPrefixParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final SecureText produceText() {
        SecureText text = SecureText.of(new char[0]);
        SecureText result = this.parser.getTransformer().transform(text, true);
        text.buffer.release();
        return result;
    }

    public AlwaysReturnPrefixParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
