package app;

/**
 * A {@link SecretNode} of the value chains (their nodes take and give plain values).
 */
public abstract class ValueNode extends SecretNode {
    protected ValueNode(byte unused) {
        super(unused);
    }
}
