/*
 * A single shared ValueSupplier whose supply returns AnnotatedConstructorSerialization.readValue()
 * as a boxed Integer.
 */
package o;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    private IntValueSupplier() {
    }

    @Override
    public final Object supply() {
        // Reading the shared instance initialises its class first
        AsWrapperTypeDeserializer sharedInstance = AsPropertyTypeSerializer.sharedInstance;
        return Integer.valueOf((int) AnnotatedConstructorSerialization.readValue());
    }
}
