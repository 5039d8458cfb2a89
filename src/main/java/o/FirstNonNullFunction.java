/*
 * Tries each function in array order on the same input and returns the first non-null result, or
 * null when none gives one.
 */
package o;

public final class FirstNonNullFunction implements ValueFunction {
    private ValueFunction[] functions;

    public FirstNonNullFunction(ValueFunction[] functions) {
        this.functions = functions;
    }

    @Override
    public final Object apply(Object obj) {
        for (ValueFunction function : this.functions) {
            if (function != null) {
                Object result = function.apply(obj);
                if (result != null) {
                    return result;
                }
            } else {
                // A null entry throws only when the loop reaches it, so entries after the first
                // non-null result are never checked.
                throw new IllegalArgumentException("Function cannot be null.");
            }
        }
        return null;
    }
}
