package o;

public final class DateFormatsSetter extends EmailParser {
    private EmailParser parser;

    @Override
    public final TextChunk evaluate() {
        TextChunk chunk = TextChunk.wrap(new char[0]);
        TextChunk result = this.parser.getEvaluator().evaluate(chunk, true);
        chunk.state.release();
        return result;
    }

    public DateFormatsSetter(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
