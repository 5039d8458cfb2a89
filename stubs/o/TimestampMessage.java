// Stand-in for the protobuf-lite generated message that o.DateDeserializersTimestampDeserializer builds:
// its default instance, registered with the message runtime (o.ProtoMessage), and the runtime's requests
// answered by method id as the generated messages beside it answer them (1 initialized, 3 message info,
// 4 new message, 5 new builder, 6 default instance). No field of it is read or set.
package o;

public final class TimestampMessage extends ProtoMessage {
    static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();

    static {
        ProtoMessage.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    private TimestampMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TimestampMessage();
            case 4:
                return new DateDeserializersTimestampDeserializer(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
