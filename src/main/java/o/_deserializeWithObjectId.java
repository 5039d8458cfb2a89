/*
 * A message type built on ProtoMessage, with a flags word, an int, two booleans and two repeated
 * lists holding DateDeserializersCalendarDeserializer and handleNonArray elements. The static
 * block creates and registers the default instance. dynamicMethod hands the base class that
 * instance, a new instance, an updateArray builder or the schema. The static access$ helpers
 * replace single elements in either list, first copying a list that is not modifiable so shared
 * lists stay unchanged.
 */
package o;

import java.util.List;

import common.ProtoList;

public final class _deserializeWithObjectId extends ProtoMessage {
    static final _deserializeWithObjectId DEFAULT_INSTANCE;
    private int flags;
    private int size;
    private boolean hasFirst;
    private boolean hasSecond;
    ProtoList firstItems = emptyProtobufList();
    ProtoList secondItems = emptyProtobufList();

    private _deserializeWithObjectId() {
    }

    /**
     * Element i must already exist; a null element throws NullPointerException from getClass()
     * before the list is touched.
     */
    static void access$1900(_deserializeWithObjectId id, int i, DateDeserializersCalendarDeserializer deserializer) {
        deserializer.getClass();
        ProtoList current = id.firstItems;
        if (!current.isModifiable()) {
            id.firstItems = ProtoMessage.mutableCopy(current);
        }
        id.firstItems.set(i, deserializer);
    }

    static void access$2000(_deserializeWithObjectId id, int i, handleNonArray array) {
        array.getClass();
        ProtoList current = id.secondItems;
        if (!current.isModifiable()) {
            id.secondItems = ProtoMessage.mutableCopy(current);
        }
        id.secondItems.set(i, array);
    }

    public final int IconCompatParcelizer() {
        return this.firstItems.size();
    }

    public final DateDeserializersCalendarDeserializer IconCompatParcelizer(int i) {
        return (DateDeserializersCalendarDeserializer) this.firstItems.get(i);
    }

    public final handleNonArray RemoteActionCompatParcelizer(int i) {
        return (handleNonArray) this.secondItems.get(i);
    }

    public final int read() {
        return this.secondItems.size();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {

        // Uses the same shifted selector as the other messages: i = 4 reaches case 3 and returns a
        // new empty instance, while i = 2 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DateDeserializersCalendarDeserializer.class, "", handleNonArray.class, "", ""});
            case 3:
                return new _deserializeWithObjectId();
            case 4:
                return new updateArray(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean MediaBrowserCompatMediaItem() {
        // True only when bit 0 (value 1) of flags is set; no other bit is checked.
        return (this.flags & 1) != 0;
    }

    public final List MediaBrowserCompatSearchResultReceiver() {
        return this.firstItems;
    }

    /**
     * Returns the list object itself, so its element count always matches read().
     */
    public final List RemoteActionCompatParcelizer() {
        return this.secondItems;
    }

    public final int MediaBrowserCompatCustomActionResultReceiver() {
        return this.size;
    }

    static {
        _deserializeWithObjectId instance = new _deserializeWithObjectId();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(_deserializeWithObjectId.class, instance);
    }
}
