/*
 * Singleton supplier whose get returns SecondaryDefaults.fetch() fresh on every call.
 */
package o;

public final class SecondaryDefaultSupplier implements ValueSupplier {
    /**
     * Sole instance, because the constructor is private.
     */
    public static final SecondaryDefaultSupplier INSTANCE = new SecondaryDefaultSupplier();

    private SecondaryDefaultSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        // read but not used
        ValueOverrides overrides = ValueOverridesHolder.current;
        return SecondaryDefaults.fetch();
    }
}
