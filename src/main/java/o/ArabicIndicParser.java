package o;

public final class ArabicIndicParser extends EmailParser {
    private EmailParser parser;

    public ArabicIndicParser(EmailParser parser) {
        super((byte) 0);
        this.parser = parser;
    }

    @Override
    public final TextInput evaluate() {
        // The input exists only for this call; its buffer is released before the result is
        // returned.
        final TextInput input = TextInput.of(new char[]{'E'});
        final TextInput result = this.parser.getProcessor().process(input, true);
        final PooledBuffer buffer = input.buffer;
        byte[] bytes = buffer.bytes;
        // Hand the input's bytes back and mark its buffer as released
        if (bytes != null) {
            PooledBuffer.recycle(bytes);
            buffer.bytes = null;
        }
        // Marked released even when it held no bytes.
        buffer.released = true;
        return result;
    }
}
