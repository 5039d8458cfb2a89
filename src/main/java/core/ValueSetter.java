/*
 * A callback that receives a single value of type T.
 */
package core;

public interface ValueSetter<T> {
    void set(T t);
}
