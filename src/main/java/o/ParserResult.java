package o;

public final class ParserResult extends EmailParser {
	private EmailParser parser;

	public ParserResult(EmailParser emailParser) {
		super((byte) 0);
		this.parser = emailParser;
	}

	@Override
	public final SecretValue evaluate() {
		SecretValue empty = SecretValue.fromChars(new char[0]);
		SecretValue result = this.parser.processor().process(empty, true);
		// Release the temporary input once it has been processed.
		SecretBuffer buffer = empty.buffer;
		if (buffer.bytes != null) {
			SecretBuffer.release(buffer.bytes);
			buffer.bytes = null;
		}
		buffer.released = true;
		return result;
	}
}
