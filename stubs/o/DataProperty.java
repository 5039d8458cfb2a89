// Stand-in for an image-loading library's data rewinder (carried under this name), called members only:
// a wrapper around a data value that hands the value back and is released when done; its factory makes
// one for values of its type (o.PropertyRegistry picks the factory by the value's class).
package o;

public interface DataProperty<T> {
    T get();

    void release();

    interface Factory<T> {
        Class<T> getType();

        DataProperty<T> create(T value);
    }
}
