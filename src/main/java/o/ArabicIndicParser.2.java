package o;

public final class ArabicIndicParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final SecureText produceText() {
        SecureText text = SecureText.of(new char[0]);
        SecureText result = this.parser.getTransformer().transform(text, true);
        SecureBuffer buffer = text.buffer;
        byte[] data = buffer.data;
        if (data != null) {
            SecureBuffer.wipe(data);
            buffer.data = null;
        }
        buffer.cleared = true;
        return result;
    }

    public ArabicIndicParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
