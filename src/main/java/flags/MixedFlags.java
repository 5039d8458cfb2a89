/*
 * Exposes five flags of mixed types (double, long, boolean and String) as static accessors on a
 * shared instance created at class initialization. That instance wraps a MixedFlagDefaults object
 * in a supplier, and every accessor and get read through flagValues.
 */
package flags;

public final class MixedFlags implements FlagSupplier {
    private static final MixedFlags INSTANCE = new MixedFlags();
    private final FlagSupplier supplier;

    public MixedFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new MixedFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    public static double doubleFlag() {
        return INSTANCE.flagValues().doubleFlag();
    }

    public static long longFlag1() {
        return INSTANCE.flagValues().longFlag1();
    }

    public static boolean booleanFlag() {
        return INSTANCE.flagValues().booleanFlag();
    }

    public static long longFlag2() {
        return INSTANCE.flagValues().longFlag2();
    }

    public static String stringFlag() {
        return INSTANCE.flagValues().stringFlag();
    }

    /**
     * Casts whatever the supplier returns; anything that is not a MixedFlagValues fails here with
     * a ClassCastException.
     */
    public final MixedFlagValues flagValues() {
        return (MixedFlagValues) supplier.get();
    }

    @Override
    public final Object get() {
        return flagValues();
    }
}
