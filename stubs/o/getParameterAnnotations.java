// Stand-in for a group of Firebase measurement's flags, under the name the app carried it as: each
// reads its flag from the flag source (AsPropertyTypeSerializer.ensureViewModelStore).
package o;

public final class getParameterAnnotations {
    private getParameterAnnotations() {
    }

    public static Object read() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("getParameterAnnotations.read");
    }

    public static Object MediaBrowserCompatItemReceiver() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("getParameterAnnotations.MediaBrowserCompatItemReceiver");
    }

    public static Object write() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("getParameterAnnotations.write");
    }
}
