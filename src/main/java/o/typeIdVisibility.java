/*
 * Singleton supplier whose private constructor leaves INSTANCE as the only instance. Each call
 * returns getParameterAnnotations.MediaBrowserCompatItemReceiver(), fetched anew rather than
 * cached.
 */
package o;

public final class typeIdVisibility implements _deserializeTypedUsingDefaultImpl {
    public static final typeIdVisibility INSTANCE = new typeIdVisibility();

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer asWrapperTypeDeserializer = AsPropertyTypeSerializer.ensureViewModelStore;
        return getParameterAnnotations.MediaBrowserCompatItemReceiver();
    }

    private typeIdVisibility() {
    }
}
