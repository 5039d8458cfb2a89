/*
 * Gives static access to a FlagSettings object held behind one shared FeatureFlags instance. The
 * constructor wraps a supplier built from DefaultFlagSettings. Each static query asks that
 * supplier again through getSettings.
 */
package o;

public final class FeatureFlags implements ValueSupplier {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final ValueSupplier supplier;

    public FeatureFlags() {
        ValueSupplier underlying = SupplierUtils.of(new DefaultFlagSettings());
        this.supplier = SupplierUtils.wrap(underlying);
    }

    public static boolean isEnabled() {
        return INSTANCE.getSettings().isEnabled();
    }

    public static boolean ensureLoaded() {
        INSTANCE.getSettings().load();
        // Returns true unconditionally once load() returns.
        return true;
    }

    public static boolean isAvailable() {
        return INSTANCE.getSettings().isActive();
    }

    @Override
    public final Object get() {
        return this.getSettings();
    }

    public final FlagSettings getSettings() {
        // The supplier built in the constructor must yield a FlagSettings, or this cast throws.
        return (FlagSettings) this.supplier.get();
    }
}
