/*
 * Value node that runs its inner value node's operation on an empty secret input. It releases the
 * input buffer before returning the result.
 */
package app;

public final class EmptyValueNode extends ValueNode {
    private ValueNode inner;

    @Override
    public final SecretValue evaluate() {
        SecretValue input = SecretValue.fromChars(new char[0]);
        SecretValue result = this.inner.operation().apply(input, true);
        input.buffer.release();
        return result;
    }

    public EmptyValueNode(ValueNode inner) {
        super((byte) 0);
        this.inner = inner;
    }
}
