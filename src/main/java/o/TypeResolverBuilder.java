/*
 * A single shared _deserializeTypedUsingDefaultImpl whose method returns the result of
 * getParameterAnnotations.write().
 */
package o;

public final class TypeResolverBuilder implements _deserializeTypedUsingDefaultImpl {
    public static final TypeResolverBuilder MediaBrowserCompatCustomActionResultReceiver = new TypeResolverBuilder();

    /**
     * The private constructor leaves the static field as the only instance.
     */
    private TypeResolverBuilder() {
    }

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer wrapper = AsPropertyTypeSerializer.ensureViewModelStore;
        return getParameterAnnotations.write();
    }
}
