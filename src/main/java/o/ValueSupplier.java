/*
 * Declares a single-method source of values of type T, returned by get.
 */
package o;

public interface ValueSupplier<T> {
    public T get();
}
