package flags;

public final class PairedToggleFlags implements FlagSupplier {
    private static final PairedToggleFlags INSTANCE = new PairedToggleFlags();
    private final FlagSupplier supplier;

    public PairedToggleFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new PairedToggleFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    // The flag is read, but the result is always true.
    public static boolean isFirstEnabled() {
        // The read still builds the cached values on first use, even though its result is
        // discarded.
        INSTANCE.flagValues().firstEnabled();
        return true;
    }

    /**
     * Unlike isFirstEnabled, this returns the stored value.
     */
    public static boolean isSecondEnabled() {
        return INSTANCE.flagValues().secondEnabled();
    }

    @Override
    public final Object get() {
        return flagValues();
    }

    public final PairedToggleFlagValues flagValues() {
        // Throws ClassCastException if the cached object is not a PairedToggleFlagValues.
        return (PairedToggleFlagValues) supplier.get();
    }
}
