/*
 * Chains two value functions, so apply feeds its input to first and then passes that result to
 * second.
 */
package o;

public final class ComposedFunction implements ValueFunction {
    private ValueFunction first;
    private ValueFunction second;

    public ComposedFunction(ValueFunction first, ValueFunction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        return this.second.apply(this.first.apply(obj));
    }
}
