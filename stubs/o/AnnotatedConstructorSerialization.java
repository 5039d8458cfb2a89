// Stand-in for a group of Firebase measurement's numeric flags, under the name the app carried it as:
// each reads its flag from the flag source (AsPropertyTypeSerializer.ensureViewModelStore).
package o;

public final class AnnotatedConstructorSerialization {
    private AnnotatedConstructorSerialization() {
    }

    private static long flag(String name) {
        return AsPropertyTypeSerializer.ensureViewModelStore.getLong("AnnotatedConstructorSerialization." + name);
    }

    public static long getSavedStateRegistry() {
        return flag("getSavedStateRegistry");
    }

    public static long read() {
        return flag("read");
    }

    public static long addOnPictureInPictureModeChangedListener() {
        return flag("addOnPictureInPictureModeChangedListener");
    }

    public static long access001() {
        return flag("access001");
    }

    public static long MediaDescriptionCompat() {
        return flag("MediaDescriptionCompat");
    }

    public static long MediaSessionCompatResultReceiverWrapper() {
        return flag("MediaSessionCompatResultReceiverWrapper");
    }

    public static long MediaBrowserCompatItemReceiver() {
        return flag("MediaBrowserCompatItemReceiver");
    }

    public static long addOnNewIntentListener() {
        return flag("addOnNewIntentListener");
    }

    public static long getOnBackPressedDispatcher() {
        return flag("getOnBackPressedDispatcher");
    }

    public static long write() {
        return flag("write");
    }

    public static long currentValue() {
        return flag("currentValue");
    }

    public static long newInstance() {
        return flag("newInstance");
    }
}
