/*
 * Callback interface that accepts a single value of type T.
 */
package common;

public interface ValueReceiver<T> {
   void write(T value);
}
