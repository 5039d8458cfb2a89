package flags;

public final class PairedSwitchFlags implements FlagSupplier {
    private static final PairedSwitchFlags INSTANCE = new PairedSwitchFlags();
    private final FlagSupplier supplier;

    public PairedSwitchFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new PairedSwitchFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    /**
     * Unlike isSecondEnabled, this returns the stored value.
     */
    public static boolean isFirstEnabled() {
        return INSTANCE.flagValues().firstEnabled();
    }

    // The flag is read, but the result is always true.
    public static boolean isSecondEnabled() {
        // The read still builds the cached values on first use, even though its result is
        // discarded.
        INSTANCE.flagValues().secondEnabled();
        return true;
    }

    public final PairedSwitchFlagValues flagValues() {
        // Throws ClassCastException if the cached object is not a PairedSwitchFlagValues.
        return (PairedSwitchFlagValues) supplier.get();
    }

    @Override
    public final Object get() {
        return flagValues();
    }
}
