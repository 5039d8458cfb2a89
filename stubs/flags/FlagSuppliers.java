package flags;

/** Stand-in for the Play-services supplier helpers: a supplier of one instance, and one that caches the first read. */
public final class FlagSuppliers {
    private FlagSuppliers() {
    }

    public static FlagSupplier ofInstance(final Object instance) {
        return () -> instance;
    }

    public static FlagSupplier memoize(final FlagSupplier delegate) {
        return new FlagSupplier() {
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
