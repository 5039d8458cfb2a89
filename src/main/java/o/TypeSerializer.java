/*
 * A single shared _deserializeTypedUsingDefaultImpl whose method returns the result of
 * getParameterAnnotations.read(), with the private constructor keeping one instance.
 */
package o;

public final class TypeSerializer implements _deserializeTypedUsingDefaultImpl {
    public static final TypeSerializer IconCompatParcelizer = new TypeSerializer();

    private TypeSerializer() {
    }

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer wrapper = AsPropertyTypeSerializer.ensureViewModelStore;
        return getParameterAnnotations.read();
    }
}
