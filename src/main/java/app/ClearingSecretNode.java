/*
 * Node that feeds an empty secret into its inner node's operation. It then zeroes and drops the
 * input buffer by hand before returning the inner result.
 */
package app;

public final class ClearingSecretNode extends SecretNode {
    private SecretNode inner;

    @Override
    public final SecretValue evaluate() {
        SecretValue input = SecretValue.fromChars(new char[0]);
        SecretValue result = this.inner.operation().apply(input, true);
        // Wipe and release the input buffer.
        SecureBuffer buffer = input.buffer;
        // The null check skips the wipe when the buffer's data has already been dropped.
        if (buffer.data != null) {
            SecureBuffer.wipe(buffer.data);
            buffer.data = null;
        }
        buffer.released = true;
        return result;
    }

    public ClearingSecretNode(SecretNode inner) {
        super((byte) 0);
        this.inner = inner;
    }
}
