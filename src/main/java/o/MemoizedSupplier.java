/*
 * Wraps a supplier so its value is computed at most once and then reused, using double-checked
 * locking on a volatile flag.
 */
package o;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.CheckForNull;

final class MemoizedSupplier implements Serializable, _intOverflow {
    final _intOverflow delegate;
    /**
     * The flag is set after value, so a reader that sees true also sees the value. Both are
     * transient, so a deserialized copy calls the delegate again.
     */
    transient volatile boolean initialized;
    @CheckForNull
    transient Object value;

    @Override
    public final String toString() {
        return new StringBuilder("Suppliers.memoize(")
                .append(this.initialized
                        ? (Object) ("<supplier that returned " + this.value + ">") : (Object) this.delegate)
                .append(")").toString();
    }

    MemoizedSupplier(_intOverflow delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        if (!this.initialized) {
            synchronized (this) {
                // This rechecks under the lock, so two threads that both saw false cannot call the
                // delegate twice.
                if (!this.initialized) {
                    Object result = this.delegate.RemoteActionCompatParcelizer();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }
}
