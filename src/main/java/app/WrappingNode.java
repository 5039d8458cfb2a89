package app;

public final class WrappingNode extends Node {
    private Node inner;

    public WrappingNode(Node node) {
        super((byte) 0);
        this.inner = node;
    }

    /**
     * Applies the inner factory to a one-character value, then finishes that temporary input's
     * handle.
     */
    @Override
    public final Value evaluate() {
        Value value = Value.fromChars(new char[]{'1'});
        Value result = this.inner.getFactory().apply(value, true);
        value.handle.finish();
        return result;
    }
}
