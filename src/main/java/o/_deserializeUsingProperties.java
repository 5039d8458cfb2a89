/*
 * A message type built on ProtoMessage, holding a flags word, a long, an int, a boolean, three
 * strings and five repeated lists. The static block creates one default instance and registers it
 * with ProtoMessage. read() returns that instance, and RemoteActionCompatParcelizer() returns a
 * builder created from it. dynamicMethod answers the base class's requests for the schema, a fresh
 * instance, a builder or the default. The static access$ helpers change entries and archived in
 * place, and entries is copied before its first write so a list shared with other instances is
 * never changed.
 */
package o;

import java.util.List;

import common.ProtoList;

public final class _deserializeUsingProperties extends ProtoMessage {
    static final _deserializeUsingProperties DEFAULT_INSTANCE;
    private int flags;
    private long expiryMillis;
    private int version;
    private boolean enabled;
    private String title = "";
    private ProtoList pendingItems = emptyProtobufList();
    ProtoList entries = emptyProtobufList();
    ProtoList archived = emptyProtobufList();
    private String subtitle = "";
    private ProtoList tags = emptyProtobufList();
    private ProtoList attachments = emptyProtobufList();
    private String description = "";

    private _deserializeUsingProperties() {
    }

    /**
     * Replaces element i of entries. value.getClass() throws NullPointerException on null before
     * anything changes, and i must already be a valid index because set does not append.
     */
    static void access$1900(_deserializeUsingProperties properties, int i, _enumClass value) {
        value.getClass();
        ProtoList current = properties.entries;
        // Lists shared with other instances, such as the one from emptyProtobufList(), report not
        // modifiable, so they are copied before the write.
        if (!current.isModifiable()) {
            properties.entries = ProtoMessage.mutableCopy(current);
        }
        properties.entries.set(i, value);
    }

    static void access$2000(_deserializeUsingProperties properties) {
        // Assigns a new empty list rather than clearing the old one, so a list handed out earlier
        // by MediaBrowserCompatItemReceiver() keeps its items.
        properties.archived = emptyProtobufList();
    }

    public static EnumMapDeserializer RemoteActionCompatParcelizer() {
        return (EnumMapDeserializer) DEFAULT_INSTANCE.createBuilder();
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
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {

        // The selector is shifted down by one: i = 1 lands on case 0 and returns 1 as a byte, and
        // i = 3 builds the schema; i = 2 and anything above 6 fall to default and yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class literals in the array include _enumClass, the type that write(int)
                // casts elements of entries to.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", deserializeEnumUsingPropertyBased.class, "", _enumClass.class, "", _deserializeWithObjectId.class, "", "", "", NumberDeserializersDoubleDeserializer.class, "", deserializerForNoArgsCreator.class, ""});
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

    /**
     * Tests bit 0 (value 1) of flags; for example, flags = 3 makes both this and RatingCompat()
     * return true.
     */
    public final boolean MediaSessionCompatResultReceiverWrapper() {
        return (this.flags & 1) != 0;
    }

    public final boolean RatingCompat() {
        return (this.flags & 2) != 0;
    }

    public final boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        return this.enabled;
    }

    /**
     * Returns the field's list object itself; no copy is made.
     */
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
        ProtoMessage.registerDefaultInstance(_deserializeUsingProperties.class, _deserializeUsingProperties);
    }
}
