package app;

/**
 * A node of a chain that builds a {@link SecretValue}: {@link #evaluate()} gives the node's value,
 * {@link #operation()} the step that the node applies to a value handed to it by an outer node
 * (which releases that input afterwards).
 */
public abstract class SecretNode {
    /** A step applied to a value; with {@code copy} the result owns a buffer of its own. */
    public interface Operation {
        SecretValue apply(SecretValue input, boolean copy);
    }

    protected SecretNode(byte unused) {
    }

    public abstract SecretValue evaluate();

    /** A node that adds no step of its own passes the value on (copied when asked). */
    public Operation operation() {
        return (input, copy) -> copy ? input.copy() : input;
    }
}
