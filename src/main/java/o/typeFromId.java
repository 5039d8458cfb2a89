/*
 * Singleton supplier whose private constructor leaves INSTANCE as the only instance. Each call
 * fetches emptyAnnotations.MediaBrowserCompatCustomActionResultReceiver() anew, with no caching.
 */
package o;

public final class typeFromId implements _deserializeTypedUsingDefaultImpl {
    public static final typeFromId INSTANCE = new typeFromId();

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer asWrapperTypeDeserializer = AsPropertyTypeSerializer.ensureViewModelStore;
        return emptyAnnotations.MediaBrowserCompatCustomActionResultReceiver();
    }

    private typeFromId() {
    }
}
