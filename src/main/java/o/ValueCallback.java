/*
 * Callback interface that receives one value of type T.
 */
package o;

public interface ValueCallback<T>
{
    void onValue(final T value);
}
