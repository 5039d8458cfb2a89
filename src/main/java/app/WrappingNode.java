package app;

/**
 * Evaluates by building a one-character value, passing it to the inner node's operation with true,
 * then releasing the input.
 */
public final class WrappingNode extends SecretNode {
    private SecretNode inner;

    public WrappingNode(SecretNode node) {
        super((byte) 0);
        this.inner = node;
    }

    @Override
    public final SecretValue evaluate() {
        SecretValue value = SecretValue.fromChars(new char[]{'1'});
        SecretValue result = this.inner.operation().apply(value, true);
        // Only the input's buffer is released; the result comes from apply and is returned.
        value.buffer.release();
        return result;
    }
}
