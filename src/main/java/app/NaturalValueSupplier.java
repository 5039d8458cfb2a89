package app;

/**
 * Stateless singleton reached through INSTANCE; the private constructor prevents other instances.
 */
public final class NaturalValueSupplier implements ValueSupplier {
    public static final NaturalValueSupplier INSTANCE;

    @Override
    public final Object get() {
        // Touches the companion so its class is initialised first.
        DefaultsCompanion companion = ValueDefaults.Companion;
        return NaturalValues.create();
    }

    private NaturalValueSupplier() {
    }

    static {
        INSTANCE = new NaturalValueSupplier();
    }
}
