// Stand-in for a Firebase measurement flag, under the name the app carried it as: it reads its flag
// from the flag source (AsPropertyTypeSerializer.ensureViewModelStore).
package o;

public final class emptyAnnotations {
    private emptyAnnotations() {
    }

    public static Object MediaBrowserCompatCustomActionResultReceiver() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("emptyAnnotations.MediaBrowserCompatCustomActionResultReceiver");
    }

    public static Object MediaMetadataCompat() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("emptyAnnotations.MediaMetadataCompat");
    }
}
