/*
 * Offers one boolean toggle as a static accessor over a shared instance, reading a supplier that
 * wraps ToggleFlagDefaults and casting the result to ToggleFlagValues.
 */
package flags;

public final class ToggleFlags implements FlagSupplier {
    private static final ToggleFlags INSTANCE = new ToggleFlags();
    private final FlagSupplier supplier;

    public ToggleFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new ToggleFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    /**
     * Forwards enabled() from the shared instance's current flag values, with no caching of its
     * own.
     */
    public static boolean isEnabled() {
        return INSTANCE.flagValues().enabled();
    }

    @Override
    public final Object get() {
        return flagValues();
    }

    public final ToggleFlagValues flagValues() {
        return (ToggleFlagValues) supplier.get();
    }
}
