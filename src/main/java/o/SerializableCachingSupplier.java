package o;

import java.io.Serializable;

/**
 * The caching supplier for a delegate that is itself serializable: it keeps the delegate (so that a
 * copy read back from a stream can ask it again) and serializes with it.
 */
final class SerializableCachingSupplier<T> implements ValueSupplier<T>, Serializable {
    private static final long serialVersionUID = 0;

    final ValueSupplier<T> delegate;
    transient volatile boolean initialized;
    transient T value;

    SerializableCachingSupplier(ValueSupplier<T> delegate) {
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
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "CachingSupplier(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
