// Stand-in for the protobuf-lite generated message that o.ValueMessageBuilder builds: its default
// instance, registered with the message runtime (o.ProtoMessage), the runtime's requests answered by
// method id as the generated messages beside it answer them, and the two values its builder sets (a
// string and a long), each marking its bit in bitField0.
package o;

public final class ValueMessage extends ProtoMessage {
    static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    int bitField0;
    String stringValue = "";
    long longValue;

    static {
        ProtoMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private ValueMessage() {
    }

    static void access$1900(ValueMessage message, String value) {
        value.getClass();
        message.bitField0 |= 1;
        message.stringValue = value;
    }

    static void access$2000(ValueMessage message, long value) {
        message.bitField0 |= 2;
        message.longValue = value;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
