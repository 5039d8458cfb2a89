package app;

/**
 * Stateless singleton reached through INSTANCE; no other instances can be created.
 */
public final class AnyValueSupplier implements ValueSupplier {
    public static final AnyValueSupplier INSTANCE;

    @Override
    public final Object get() {
        // Touches the companion so its class is initialised first.
        DefaultsCompanion companion = ValueDefaults.Companion;
        return AnyValues.create();
    }

    private AnyValueSupplier() {
    }

    static {
        INSTANCE = new AnyValueSupplier();
    }
}
