/*
 * Immutable holder that returns the value it was built with on every get.
 */
package o;

/*

Holds a single fixed value.
*/

public final class ValueHolder<T>
    implements ValueSupplier<T>
{

    private final T value;


    public ValueHolder(T obj)
    {
        value = obj;
    }

    @Override
    public final T get()
    {
        return value;
    }

    static
    {
        new ValueHolder<>(null);
    }
}
