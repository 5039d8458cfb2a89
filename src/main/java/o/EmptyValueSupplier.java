/*
 * A single shared ValueSupplier whose get returns DefaultValues.get(). The private constructor
 * means INSTANCE is the only instance.
 */
package o;

public final class EmptyValueSupplier implements ValueSupplier {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

    private EmptyValueSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the shared instance initialises its class first
        AsWrapperTypeDeserializer sharedInstance = AsPropertyTypeSerializer.ensureViewModelStore;
        return DefaultValues.get();
    }
}
