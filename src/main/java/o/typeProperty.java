/*
 * Singleton supplier whose private constructor leaves INSTANCE as the only instance. Each call
 * casts AnnotatedConstructorSerialization.write() to int and returns it boxed as an Integer.
 */
package o;

public final class typeProperty implements _deserializeTypedUsingDefaultImpl {
    public static final typeProperty INSTANCE = new typeProperty();

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer asWrapperTypeDeserializer = AsPropertyTypeSerializer.ensureViewModelStore;
        return Integer.valueOf((int) AnnotatedConstructorSerialization.write());
    }

    private typeProperty() {
    }
}
