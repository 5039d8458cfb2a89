/*
 * A ValueHolder whose constructor always passes null to the parent.
 */
package app;

public final class EmptyValueHolder extends ValueHolder {
    protected EmptyValueHolder() {
        super(null);
    }
}
