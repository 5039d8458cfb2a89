/*
 * Builds suppliers: of makes one that returns a fixed value, and wrap adds caching.
 */
package o;

import java.io.Serializable;

public final class SupplierUtils {
    // Wraps the supplier in a caching one, unless it already caches.
    public static ValueSupplier wrap(ValueSupplier supplier) {
        if (!(supplier instanceof CachingSupplier) && !(supplier instanceof SerializableCachingSupplier)) {
            // Serializable suppliers, ConstantSupplier among them, get the serializable caching
            // wrapper, so the result stays serializable.
            if (supplier instanceof Serializable) {
                return new SerializableCachingSupplier(supplier);
            }
            return new CachingSupplier(supplier);
        }
        return supplier;
    }

    public static ValueSupplier of(Object value) {
        return new ConstantSupplier(value);
    }
}
