package o;

import java.util.List;

public final class _deserializeUsingProperties extends configureFromArraySettings {
    static final _deserializeUsingProperties DEFAULT_INSTANCE;
    private int flags;
    private long expiryMillis;
    private int version;
    private boolean enabled;
    private String title = "";
    private StringArrayDeserializer pendingItems = removeOnTrimMemoryListener();
    StringArrayDeserializer entries = removeOnTrimMemoryListener();
    StringArrayDeserializer archived = removeOnTrimMemoryListener();
    private String subtitle = "";
    private StringArrayDeserializer tags = removeOnTrimMemoryListener();
    private StringArrayDeserializer attachments = removeOnTrimMemoryListener();
    private String description = "";

    private _deserializeUsingProperties() {
    }

    static void access$1900(_deserializeUsingProperties properties, int i, _enumClass value) {
        value.getClass();
        StringArrayDeserializer current = properties.entries;
        if (!current.read()) {
            properties.entries = configureFromArraySettings.write(current);
        }
        properties.entries.set(i, value);
    }

    static void access$2000(_deserializeUsingProperties properties) {
        properties.archived = removeOnTrimMemoryListener();
    }

    public static EnumMapDeserializer RemoteActionCompatParcelizer() {
        return (EnumMapDeserializer) DEFAULT_INSTANCE.ComponentActivity4();
    }

    public static _deserializeUsingProperties read() {
        return DEFAULT_INSTANCE;
    }

    public final int IconCompatParcelizer() {
        return this.tags.size();
    }

    public final int MediaBrowserCompatCustomActionResultReceiver() {
        return this.entries.size();
    }

    @Override
    protected final Object write(int i, Object obj, Object obj2) {

        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", deserializeEnumUsingPropertyBased.class, "", _enumClass.class, "", _deserializeWithObjectId.class, "", "", "", NumberDeserializersDoubleDeserializer.class, "", deserializerForNoArgsCreator.class, ""});
            case 3:
                return new _deserializeUsingProperties();
            case 4:
                return new EnumMapDeserializer(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final _enumClass write(int i) {
        return (_enumClass) this.entries.get(i);
    }

    public final boolean MediaSessionCompatResultReceiverWrapper() {
        return (this.flags & 1) != 0;
    }

    public final boolean RatingCompat() {
        return (this.flags & 2) != 0;
    }

    public final boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        return this.enabled;
    }

    public final List MediaSessionCompatToken() {
        return this.pendingItems;
    }

    public final List MediaSessionCompatQueueItem() {
        return this.tags;
    }

    public final List MediaBrowserCompatMediaItem() {
        return this.attachments;
    }

    public final List MediaBrowserCompatItemReceiver() {
        return this.archived;
    }

    public final String MediaMetadataCompat() {
        return this.description;
    }

    public final String MediaBrowserCompatSearchResultReceiver() {
        return this.title;
    }

    public final long MediaDescriptionCompat() {
        return this.expiryMillis;
    }

    static {
        _deserializeUsingProperties _deserializeUsingProperties = new _deserializeUsingProperties();
        DEFAULT_INSTANCE = _deserializeUsingProperties;
        configureFromArraySettings.read(_deserializeUsingProperties.class, _deserializeUsingProperties);
    }
}
