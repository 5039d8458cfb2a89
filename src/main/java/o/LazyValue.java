/*
 * Computes the value from its initializer on the first get and returns the cached value
 * afterwards.
 */
package o;

import app.ValueProvider;

public final class LazyValue<T> implements ValueProvider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile ValueProvider<T> initializer;

    public LazyValue(ValueProvider<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public final T get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        // The volatile read skips the lock once the value is set. The private sentinel lets a null
        // result be cached, and if the initializer throws, the next get retries.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.initializer.get();
                    this.value = result;
                    this.initializer = null;
                }
            }
        }
        return (T) result;
    }
}
