/*
 * A value function that returns its input unchanged, including null.
 */
package o;

final class IdentityFunction implements ValueFunction {
    IdentityFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
