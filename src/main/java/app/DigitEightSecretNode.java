/*
 * Node that runs its inner node's operation on a one-character input holding the digit 8. It
 * releases that input's buffer once the result exists.
 */
package app;

public final class DigitEightSecretNode extends SecretNode {
    private SecretNode inner;

    @Override
    public final SecretValue evaluate() {
        char[] chars = {'8'};
        SecretValue input = SecretValue.fromChars(chars);
        SecretValue result = this.inner.operation().apply(input, true);
        input.buffer.release();
        return result;
    }

    public DigitEightSecretNode(SecretNode inner) {
        super((byte) 0);
        this.inner = inner;
    }
}
