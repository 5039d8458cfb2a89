/*
 * Generic contract for objects that produce a value of type T.
 */
package o;

public interface Buildable<T> {
    T build();
}
