package o;

public interface ValueSupplier<T> {
    T get();
}
