package app;

/**
 * Stateless singleton reached through INSTANCE; the private constructor prevents other instances.
 */
public final class ArrayValueSupplier implements ValueSupplier {
    public static final ArrayValueSupplier INSTANCE;

    @Override
    public final Object get() {
        // Touches the companion so its class is initialised first.
        DefaultsCompanion companion = ValueDefaults.Companion;
        return ArrayValues.create();
    }

    private ArrayValueSupplier() {
    }

    static {
        INSTANCE = new ArrayValueSupplier();
    }
}
