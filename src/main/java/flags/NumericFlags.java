/*
 * Publishes thirty-three long flags and three String flags as static accessors that all forward to
 * one shared instance. The instance wraps a NumericFlagDefaults object in a supplier, and
 * flagValues casts the supplier's result to NumericFlagValues. The static accessors, flagValues
 * and get all read through that one supplier. A static accessor needs no setup beyond loading the
 * class, because the shared instance exists once static initialization has run.
 */
package flags;

public final class NumericFlags implements FlagSupplier {
    /**
     * Built during static initialization, so every static accessor below reads the same supplier.
     */
    private static final NumericFlags INSTANCE = new NumericFlags();
    /**
     * Set once in the constructor and never reassigned, so each instance keeps the chain it was
     * built with.
     */
    private final FlagSupplier supplier;

    /**
     * The constructor is public, so extra instances can be made, and each one gets its own
     * supplier wrapping its own NumericFlagDefaults object.
     */
    public NumericFlags() {
        // The default values are wrapped once and cached after the first read.
        FlagSupplier defaults = FlagSuppliers.ofInstance(new NumericFlagDefaults());
        supplier = FlagSuppliers.memoize(defaults);
    }

    /**
     * Each static accessor calls flagValues again rather than holding on to an earlier result.
     */
    public static long longFlag1() {
        return INSTANCE.flagValues().longFlag1();
    }

    public static long longFlag2() {
        return INSTANCE.flagValues().longFlag2();
    }

    public static long longFlag3() {
        return INSTANCE.flagValues().longFlag3();
    }

    public static String stringFlag1() {
        return INSTANCE.flagValues().stringFlag1();
    }

    public static long longFlag4() {
        return INSTANCE.flagValues().longFlag4();
    }

    public static String stringFlag2() {
        return INSTANCE.flagValues().stringFlag2();
    }

    public static long longFlag5() {
        return INSTANCE.flagValues().longFlag5();
    }

    public static long longFlag6() {
        return INSTANCE.flagValues().longFlag6();
    }

    public static long longFlag7() {
        return INSTANCE.flagValues().longFlag7();
    }

    public static String stringFlag3() {
        return INSTANCE.flagValues().stringFlag3();
    }

    public static long longFlag8() {
        return INSTANCE.flagValues().longFlag8();
    }

    public static long longFlag9() {
        return INSTANCE.flagValues().longFlag9();
    }

    public static long longFlag10() {
        return INSTANCE.flagValues().longFlag10();
    }

    public static long longFlag11() {
        return INSTANCE.flagValues().longFlag11();
    }

    public static long longFlag12() {
        return INSTANCE.flagValues().longFlag12();
    }

    public static long longFlag13() {
        return INSTANCE.flagValues().longFlag13();
    }

    public static long longFlag14() {
        return INSTANCE.flagValues().longFlag14();
    }

    public static long longFlag15() {
        return INSTANCE.flagValues().longFlag15();
    }

    public static long longFlag16() {
        return INSTANCE.flagValues().longFlag16();
    }

    public static long longFlag17() {
        return INSTANCE.flagValues().longFlag17();
    }

    public static long longFlag18() {
        return INSTANCE.flagValues().longFlag18();
    }

    public static long longFlag19() {
        return INSTANCE.flagValues().longFlag19();
    }

    public static long longFlag20() {
        return INSTANCE.flagValues().longFlag20();
    }

    public static long longFlag21() {
        return INSTANCE.flagValues().longFlag21();
    }

    public static long longFlag22() {
        return INSTANCE.flagValues().longFlag22();
    }

    public static long longFlag23() {
        return INSTANCE.flagValues().longFlag23();
    }

    public static long longFlag24() {
        return INSTANCE.flagValues().longFlag24();
    }

    public static long longFlag25() {
        return INSTANCE.flagValues().longFlag25();
    }

    public static long longFlag26() {
        return INSTANCE.flagValues().longFlag26();
    }

    public static long longFlag27() {
        return INSTANCE.flagValues().longFlag27();
    }

    public static long longFlag28() {
        return INSTANCE.flagValues().longFlag28();
    }

    public static long longFlag29() {
        return INSTANCE.flagValues().longFlag29();
    }

    public static long longFlag30() {
        return INSTANCE.flagValues().longFlag30();
    }

    public static long longFlag31() {
        return INSTANCE.flagValues().longFlag31();
    }

    public static long longFlag32() {
        return INSTANCE.flagValues().longFlag32();
    }

    public static long longFlag33() {
        return INSTANCE.flagValues().longFlag33();
    }

    /**
     * Returns the same object as flagValues, typed as Object so the class can stand wherever a
     * FlagSupplier is expected.
     */
    @Override
    public final Object get() {
        return flagValues();
    }

    /**
     * The cast assumes the supplier yields a NumericFlagValues; any other object raises
     * ClassCastException on the first read.
     */
    public final NumericFlagValues flagValues() {
        return (NumericFlagValues) supplier.get();
    }
}
