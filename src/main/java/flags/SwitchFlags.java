/*
 * Offers one boolean switch as a static accessor over a shared instance whose supplier wraps
 * SwitchFlagDefaults and is cast to SwitchFlagValues.
 */
package flags;

public final class SwitchFlags implements FlagSupplier {
    private static final SwitchFlags INSTANCE = new SwitchFlags();
    private final FlagSupplier supplier;

    public SwitchFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new SwitchFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    /**
     * Reads through the shared instance built during class initialization and returns the flag's
     * value unchanged.
     */
    public static boolean isEnabled() {
        return INSTANCE.flagValues().enabled();
    }

    @Override
    public final Object get() {
        return flagValues();
    }

    public final SwitchFlagValues flagValues() {
        return (SwitchFlagValues) supplier.get();
    }
}
