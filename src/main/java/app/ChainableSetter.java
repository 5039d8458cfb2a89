/*
 * Self-typed setter interface whose set returns the implementing type for chaining.
 */
package app;

public interface ChainableSetter<E, M extends ChainableSetter<E, M>> {
    M set(E e);
}
