/*
 * Singleton supplier whose private constructor leaves INSTANCE as the only instance. Each call
 * casts AnnotatedConstructorSerialization.getOnBackPressedDispatcher() to int and returns it boxed
 * as an Integer.
 */
package o;

public final class typeId implements _deserializeTypedUsingDefaultImpl {
    public static final typeId INSTANCE = new typeId();

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer asWrapperTypeDeserializer = AsPropertyTypeSerializer.ensureViewModelStore;
        return Integer.valueOf((int) AnnotatedConstructorSerialization.getOnBackPressedDispatcher());
    }

    private typeId() {
    }
}
