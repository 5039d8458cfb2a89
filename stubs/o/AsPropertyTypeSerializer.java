// Stand-in for Firebase measurement's flag registry, under the name the app carried it as: the flag
// source its flag suppliers read (see AsWrapperTypeDeserializer).
package o;

public final class AsPropertyTypeSerializer {
    public static final AsWrapperTypeDeserializer ensureViewModelStore = new AsWrapperTypeDeserializer();
    /** The same flag source, under the second name its suppliers read it by. */
    public static final AsWrapperTypeDeserializer deserializer = ensureViewModelStore;
    /** The same flag source, under the name the consent handler's update checks it by. */
    public static final AsWrapperTypeDeserializer getSavedStateRegistry = ensureViewModelStore;

    private AsPropertyTypeSerializer() {
    }
}
