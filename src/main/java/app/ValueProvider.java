/*
 * Supplier-style interface whose get takes no arguments and returns a value of type T.
 */
package app;

public interface ValueProvider<T> {
    T get();
}
