// Stand-in for a Firebase measurement flag, under the name the app carried it as: it reads its flag
// from the flag source (AsPropertyTypeSerializer.ensureViewModelStore).
package o;

public final class AnnotatedMethodCollector {
    private AnnotatedMethodCollector() {
    }

    public static Object MediaBrowserCompatMediaItem() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("AnnotatedMethodCollector.MediaBrowserCompatMediaItem");
    }
}
