package o;

/**
 * Asks its delegate once, on the first get, and returns that value from then on (null included).
 * The delegate is dropped once it has answered, so whatever it holds can be collected.
 */
final class CachingSupplier<T> implements ValueSupplier<T> {
    private volatile ValueSupplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    CachingSupplier(ValueSupplier<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T result = delegate.get();
                    value = result;
                    initialized = true;
                    delegate = null;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        ValueSupplier<T> pending = delegate;
        return "CachingSupplier(" + (pending == null ? "<supplier that returned " + value + ">" : pending) + ")";
    }
}
