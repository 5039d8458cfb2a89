/*
 * Message class holding four repeated fields: zzd and zze of type wrapAsJsonMappingException, and
 * zzf and zzg of type StringArrayDeserializer, whose elements are read back as FlagsMessage and
 * NullifyingDeserializer. One default instance is registered when the class loads. The static
 * access$ helpers change the lists: they clear a field by putting a new list in its place, or make
 * it changeable by copying before adding or removing. The getters return sizes, single elements or
 * the lists themselves.
 */
package o;

import java.util.List;

public final class MapDeserializerMapReferring extends configureFromArraySettings {
    static final MapDeserializerMapReferring INSTANCE = new MapDeserializerMapReferring();
    /**
     * Each field starts as the list from removeOnPictureInPictureModeChangedListener or
     * removeOnTrimMemoryListener; before changing a list, the helpers test read() and put a copy
     * from configureFromArraySettings.write in its place when read() is false.
     */
    wrapAsJsonMappingException zzd = removeOnPictureInPictureModeChangedListener();
    wrapAsJsonMappingException zze = removeOnPictureInPictureModeChangedListener();
    StringArrayDeserializer zzf = removeOnTrimMemoryListener();
    StringArrayDeserializer zzg = removeOnTrimMemoryListener();

    private MapDeserializerMapReferring() {
    }

    public static MapDeserializerMapReferring MediaBrowserCompatCustomActionResultReceiver() {
        return INSTANCE;
    }

    static {
        configureFromArraySettings.read(MapDeserializerMapReferring.class, INSTANCE);
    }

    /**
     * Clears zzd by putting a new list from removeOnPictureInPictureModeChangedListener in its
     * place rather than emptying it, so a list obtained earlier from RatingCompat keeps its
     * elements.
     */
    static void access$1900(MapDeserializerMapReferring mapDeserializerMapReferring) {
        mapDeserializerMapReferring.zzd = removeOnPictureInPictureModeChangedListener();
    }

    static void access$2000(MapDeserializerMapReferring mapDeserializerMapReferring) {
        mapDeserializerMapReferring.zze = removeOnPictureInPictureModeChangedListener();
    }

    /**
     * Makes zzf changeable first, then hands the Iterable and zzf to
     * _isIntNumber.IconCompatParcelizer.
     */
    static void access$2200(MapDeserializerMapReferring mapDeserializerMapReferring, Iterable iterable) {
        mapDeserializerMapReferring.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        _isIntNumber.IconCompatParcelizer(iterable, mapDeserializerMapReferring.zzf);
    }

    static void access$2400(MapDeserializerMapReferring mapDeserializerMapReferring) {
        mapDeserializerMapReferring.zzg = removeOnTrimMemoryListener();
    }

    /**
     * Removing by index shifts later elements down by one: removing index 1 from [a, b, c] leaves
     * [a, c]; zzf is made changeable first.
     */
    static void access$2600(MapDeserializerMapReferring mapDeserializerMapReferring, int i) {
        mapDeserializerMapReferring.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        mapDeserializerMapReferring.zzf.remove(i);
    }

    static void access$2700(MapDeserializerMapReferring mapDeserializerMapReferring, Iterable iterable) {
        // zzd and zze have no separate helper for making them changeable, so the copy check is
        // written out here and in access$3400.
        wrapAsJsonMappingException list = mapDeserializerMapReferring.zzd;
        // Replaces an immutable list with a mutable copy before adding.
        if (!list.read()) {
            mapDeserializerMapReferring.zzd = configureFromArraySettings.write(list);
        }
        _isIntNumber.IconCompatParcelizer(iterable, mapDeserializerMapReferring.zzd);
    }

    /**
     * Same as access$2600 but for zzg, which MediaSessionCompatToken makes changeable.
     */
    static void access$2800(MapDeserializerMapReferring mapDeserializerMapReferring, int i) {
        mapDeserializerMapReferring.MediaSessionCompatToken();
        mapDeserializerMapReferring.zzg.remove(i);
    }

    static void access$2900(MapDeserializerMapReferring mapDeserializerMapReferring, Iterable iterable) {
        mapDeserializerMapReferring.MediaSessionCompatToken();
        _isIntNumber.IconCompatParcelizer(iterable, mapDeserializerMapReferring.zzg);
    }

    /**
     * Clears zzf the same way access$1900 clears zzd, with a new list from
     * removeOnTrimMemoryListener.
     */
    static void access$3300(MapDeserializerMapReferring mapDeserializerMapReferring) {
        mapDeserializerMapReferring.zzf = removeOnTrimMemoryListener();
    }

    static void access$3400(MapDeserializerMapReferring mapDeserializerMapReferring, Iterable iterable) {
        wrapAsJsonMappingException list = mapDeserializerMapReferring.zze;
        if (!list.read()) {
            mapDeserializerMapReferring.zze = configureFromArraySettings.write(list);
        }
        _isIntNumber.IconCompatParcelizer(iterable, mapDeserializerMapReferring.zze);
    }

    /**
     * Casts the result of ComponentActivity4 on the default instance to setIgnorableProperties,
     * the same type that write creates for request code 5.
     */
    public static setIgnorableProperties write() {
        return (setIgnorableProperties) INSTANCE.ComponentActivity4();
    }

    /**
     * The four counts match the list fields: IconCompatParcelizer counts zze,
     * RemoteActionCompatParcelizer zzf, MediaMetadataCompat zzg and MediaBrowserCompatMediaItem
     * zzd.
     */
    public final int IconCompatParcelizer() {
        return this.zze.size();
    }

    public final int RemoteActionCompatParcelizer() {
        return this.zzf.size();
    }

    public final int MediaMetadataCompat() {
        return this.zzg.size();
    }

    public final int MediaBrowserCompatMediaItem() {
        return this.zzd.size();
    }

    /**
     * Index lookups cast the element, zzf entries to FlagsMessage and zzg entries to
     * NullifyingDeserializer; an element of another type fails with ClassCastException.
     */
    public final FlagsMessage IconCompatParcelizer(int i) {
        return (FlagsMessage) this.zzf.get(i);
    }

    public final NullifyingDeserializer read(int i) {
        return (NullifyingDeserializer) this.zzg.get(i);
    }

    @Override // o.configureFromArraySettings
    protected final Object write(int i, Object obj, Object obj2) {
        // Request code 1 gives the byte 1, 3 the message info built from the default instance and
        // an object array that includes the FlagsMessage and NullifyingDeserializer classes, 4 a
        // new instance, 5 a new setIgnorableProperties, 6 the default instance, and any other code
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", FlagsMessage.class, "", NullifyingDeserializer.class};
            MapDeserializerMapReferring mapDeserializerMapReferring = INSTANCE;
            return IconCompatParcelizer(mapDeserializerMapReferring, "", objArr);
        } else if (i2 == 3) {
            return new MapDeserializerMapReferring();
        } else {
            if (i2 == 4) {
                return new setIgnorableProperties(null);
            }
            if (i2 != 5) {
                return null;
            }
            return INSTANCE;
        }
    }

    /**
     * These return the current list objects themselves; once a helper puts a copy or a new list in
     * a field, a list obtained earlier no longer follows that field.
     */
    public final List RatingCompat() {
        return this.zzd;
    }

    public final List MediaDescriptionCompat() {
        return this.zzf;
    }

    public final List MediaBrowserCompatItemReceiver() {
        return this.zzg;
    }

    public final List MediaBrowserCompatSearchResultReceiver() {
        return this.zze;
    }

    /**
     * Call before any change to zzf: when read() is false, zzf is replaced by the copy from
     * configureFromArraySettings.write.
     */
    final void MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        if (!this.zzf.read()) {
            this.zzf = configureFromArraySettings.write(this.zzf);
        }
    }

    /**
     * Does for zzg what the method above does for zzf.
     */
    final void MediaSessionCompatToken() {
        if (!this.zzg.read()) {
            this.zzg = configureFromArraySettings.write(this.zzg);
        }
    }
}
