package core;

/** Stand-in for the Play-services supplier helpers: a supplier of one instance, and one that caches the first read. */
public final class ValueSuppliers {
    private ValueSuppliers() {
    }

    public static ValueSupplier ofInstance(final Object instance) {
        return () -> instance;
    }

    public static ValueSupplier memoize(final ValueSupplier delegate) {
        return new ValueSupplier() {
            private Object value;
            private boolean read;

            @Override
            public synchronized Object get() {
                if (!read) {
                    value = delegate.get();
                    read = true;
                }
                return value;
            }
        };
    }
}
