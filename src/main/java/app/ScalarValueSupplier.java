package app;

public final class ScalarValueSupplier implements ValueSupplier {
    public static final ScalarValueSupplier INSTANCE;

    @Override
    public final Object get() {
        // Touches the companion so its class is initialised first.
        DefaultsCompanion companion = ValueDefaults.Companion;
        // The result is cast to int and returned boxed as an Integer.
        return (int) ScalarValues.current();
    }

    private ScalarValueSupplier() {
    }

    static {
        INSTANCE = new ScalarValueSupplier();
    }
}
