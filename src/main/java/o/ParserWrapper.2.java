package o;

/**
 * Passes a zero byte to the superclass constructor and keeps the wrapped parser for parse().
 */
public final class ParserWrapper extends EmailParser {
    private EmailParser parser;

    public ParserWrapper(EmailParser abstractEmailParser) {
        super((byte) 0);
        this.parser = abstractEmailParser;
    }

    // Runs the wrapped parser's processor on a single-character input, then releases that input's buffer.
    @Override
    public final CharInput parse() {
        CharInput input = CharInput.of(new char[]{'A'});
        CharInput result = this.parser.getProcessor().process(input, true);
        // The buffer is released only after process returns, so the processor works on a live
        // buffer.
        input.buffer.release();
        return result;
    }
}
