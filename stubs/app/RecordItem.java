// Stand-in for the protobuf-lite generated message of one item of app.RecordMessage (the protobuf
// runtime is not in the build): its default instance, registered with the message runtime
// (o.ProtoMessage), and the runtime's requests answered by method id as o.ValueMessage answers them.
// No caller reads a field of it, so it carries none.
package app;

public final class RecordItem extends o.ProtoMessage {
    static final RecordItem DEFAULT_INSTANCE = new RecordItem();

    static {
        o.ProtoMessage.registerDefaultInstance(RecordItem.class, DEFAULT_INSTANCE);
    }

    private RecordItem() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RecordItem();
            case 4:
                return new RecordItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
