/*
 * Callback interface taking two arguments and returning nothing.
 */
package o;

public interface TwoArgConsumer<T, U> {
    void accept(T t, U u);
}
