/*
 * Node that runs its inner node's operation on an empty character input. It releases that input's
 * buffer after the inner result is produced.
 */
package app;

public final class EmptySecretNode extends SecretNode {
    private SecretNode inner;

    @Override
    public final SecretValue evaluate() {
        SecretValue input = SecretValue.fromChars(new char[0]);
        SecretValue result = this.inner.operation().apply(input, true);
        input.buffer.release();
        return result;
    }

    public EmptySecretNode(SecretNode inner) {
        super((byte) 0);
        this.inner = inner;
    }
}
