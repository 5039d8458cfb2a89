/*
 * Singleton ValueSupplier whose get returns the result of calling
 * AnnotatedConstructorSerialization.addOnNewIntentListener; the private constructor keeps INSTANCE
 * as the sole instance.
 */
package o;

public final class SchemaSupplier implements ValueSupplier {
    public static final SchemaSupplier INSTANCE = new SchemaSupplier();

    @Override
    public final Object get() {
        AsWrapperTypeDeserializer timeSourceId = AsPropertyTypeSerializer.ensureViewModelStore;
        return AnnotatedConstructorSerialization.addOnNewIntentListener();
    }

    private SchemaSupplier() {
    }
}
