// Stand-in for the protobuf-lite generated message that app.RecordMessageBuilder builds (the protobuf
// runtime is not in the build): its default instance, registered with the message runtime
// (o.ProtoMessage), the runtime's requests answered by method id as o.ValueMessage answers them, and
// the values its builder sets and reads (an int, two longs, a string, a flag and a repeated item
// list), each set value marking its bit in bitField0.
package app;

import java.util.List;

public final class RecordMessage extends o.ProtoMessage {
    static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    int bitField0;
    int intValue;
    long longValue;
    long longProperty;
    String stringValue = "";
    boolean flag;
    common.ProtoList<RecordItem> items = emptyProtobufList();

    static {
        o.ProtoMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    private RecordMessage() {
    }

    public int getInt() {
        return this.intValue;
    }

    public long getLong() {
        return this.longValue;
    }

    public long getLongProperty() {
        return this.longProperty;
    }

    public String getString() {
        return this.stringValue;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public List<RecordItem> getItems() {
        return this.items;
    }

    public RecordItem getNode(int index) {
        return this.items.get(index);
    }

    /** Makes the item list writable before a change (a copy of the shared empty list). */
    private void ensureItemsIsMutable() {
        if (!this.items.isModifiable()) {
            this.items = mutableCopy(this.items);
        }
    }

    /** Sets the item at the index. */
    static void access$1900(RecordMessage message, int index, RecordItem value) {
        value.getClass();
        message.ensureItemsIsMutable();
        message.items.set(index, value);
    }

    /** Adds all the items. */
    static void access$2000(RecordMessage message, Iterable<? extends RecordItem> values) {
        message.ensureItemsIsMutable();
        addAll(values, message.items);
    }

    /** Clears the item list. */
    static void access$2200(RecordMessage message) {
        message.items = emptyProtobufList();
    }

    static void access$2400(RecordMessage message, String value) {
        value.getClass();
        message.bitField0 |= 1;
        message.stringValue = value;
    }

    static void access$2600(RecordMessage message, int value) {
        message.bitField0 |= 2;
        message.intValue = value;
    }

    /** Adds one item. */
    static void access$2700(RecordMessage message, RecordItem value) {
        value.getClass();
        message.ensureItemsIsMutable();
        message.items.add(value);
    }

    static void access$2800(RecordMessage message, long value) {
        message.bitField0 |= 4;
        message.longValue = value;
    }

    static void access$2900(RecordMessage message, long value) {
        message.bitField0 |= 8;
        message.longProperty = value;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "items", RecordItem.class});
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder((common.ConstructorMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
