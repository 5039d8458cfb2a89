package app;

/**
 * Stateless singleton reached through INSTANCE; the private constructor prevents other instances.
 */
public final class ObjectValueSupplier implements ValueSupplier {
    public static final ObjectValueSupplier INSTANCE;

    @Override
    public final Object get() {
        // Touches the companion so its class is initialised first.
        DefaultsCompanion companion = ValueDefaults.Companion;
        return ObjectValues.create();
    }

    private ObjectValueSupplier() {
    }

    static {
        INSTANCE = new ObjectValueSupplier();
    }
}
