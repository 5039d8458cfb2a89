/*
 * Declares a factory method, create, that returns a T.
 */
package o;

public interface simpleTransformer<T> {
    T create();
}
