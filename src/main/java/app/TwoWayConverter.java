/*
 * Converts values from A to B with convert, and from B back to A with reverse.
 */
package app;

public interface TwoWayConverter<A, B> {
    A reverse(B b);

    B convert(A a);
}
