/*
 * Singleton supplier whose get returns PrimaryDefaults.value() fresh on every call.
 */
package o;

public final class PrimaryDefaultSupplier implements ValueSupplier {
    /**
     * Sole instance, because the constructor is private.
     */
    public static final PrimaryDefaultSupplier INSTANCE = new PrimaryDefaultSupplier();

    private PrimaryDefaultSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        // read but not used
        ValueOverrides overrides = ValueOverridesHolder.current;
        return PrimaryDefaults.value();
    }
}
