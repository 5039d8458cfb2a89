// Stand-in for the Play-services supplier helpers as the app carried them under this name: a source of
// one instance, and one that caches the first read (hands on to core.ValueSuppliers).
package app;

public final class ValueSources {
    private ValueSources() {
    }

    public static ValueSource of(Object instance) {
        final core.ValueSupplier supplier = core.ValueSuppliers.ofInstance(instance);
        return supplier::get;
    }

    public static ValueSource memoize(ValueSource delegate) {
        final core.ValueSupplier supplier = core.ValueSuppliers.memoize(delegate);
        return supplier::get;
    }
}
