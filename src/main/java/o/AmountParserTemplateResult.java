package o;

public final class AmountParserTemplateResult extends EmailParser {
    private EmailParser parser;

    @Override
    public final SecureData derive() {
        SecureData empty = SecureData.fromChars(new char[0]);
        SecureData result = this.parser.getTransformer().transform(empty, true);
        // Wipe the temporary empty value
        SecureBuffer buffer = empty.buffer;
        byte[] data = buffer.data;
        if (data != null) {
            SecureBuffer.wipe(data);
            buffer.data = null;
        }
        buffer.destroyed = true;
        return result;
    }

    public AmountParserTemplateResult(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
