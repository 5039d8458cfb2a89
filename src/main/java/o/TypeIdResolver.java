/*
 * A single shared instance of _deserializeTypedUsingDefaultImpl whose method returns whatever
 * emptyAnnotations.MediaMetadataCompat() produces.
 */
package o;

public final class TypeIdResolver implements _deserializeTypedUsingDefaultImpl {
    public static final TypeIdResolver RemoteActionCompatParcelizer = new TypeIdResolver();

    /**
     * The private constructor makes the static field the only instance.
     */
    private TypeIdResolver() {
    }

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer wrapper = AsPropertyTypeSerializer.ensureViewModelStore;
        return emptyAnnotations.MediaMetadataCompat();
    }
}
