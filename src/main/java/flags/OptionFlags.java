/*
 * Exposes one boolean option via a static accessor that reads, through a cast, from a supplier
 * wrapping OptionFlagDefaults on the shared instance.
 */
package flags;

public final class OptionFlags implements FlagSupplier {
    private static final OptionFlags INSTANCE = new OptionFlags();
    private final FlagSupplier supplier;

    public OptionFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new OptionFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    /**
     * The flag's enabled() value is passed straight through, with no fallback.
     */
    public static boolean isEnabled() {
        return INSTANCE.flagValues().enabled();
    }

    public final OptionFlagValues flagValues() {
        return (OptionFlagValues) supplier.get();
    }

    @Override
    public final Object get() {
        return flagValues();
    }
}
