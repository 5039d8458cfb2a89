// Stand-in for the protobuf-lite generated message that o.EmbeddedDeserializerBuilder builds: its
// default instance, registered with the message runtime (o.ProtoMessage), the runtime's requests answered
// by method id as the generated messages beside it answer them, and the fields its builder sets (two
// nested o.ReferringMessage values, a flag and a number), each marking its bit in bitField0.
package o;

public final class EmbeddedMessage extends ProtoMessage {
    static final EmbeddedMessage DEFAULT_INSTANCE = new EmbeddedMessage();
    int bitField0;
    ReferringMessage properties;
    boolean enabled;
    ReferringMessage referring;
    int value;

    static {
        ProtoMessage.registerDefaultInstance(EmbeddedMessage.class, DEFAULT_INSTANCE);
    }

    private EmbeddedMessage() {
    }

    static void access$1900(EmbeddedMessage message, ReferringMessage properties) {
        properties.getClass();
        message.properties = properties;
        message.bitField0 |= 1;
    }

    static void access$2000(EmbeddedMessage message, boolean enabled) {
        message.bitField0 |= 2;
        message.enabled = enabled;
    }

    static void access$2200(EmbeddedMessage message, ReferringMessage referring) {
        referring.getClass();
        message.referring = referring;
        message.bitField0 |= 4;
    }

    static void access$2400(EmbeddedMessage message, int value) {
        message.bitField0 |= 8;
        message.value = value;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new EmbeddedMessage();
            case 4:
                return new EmbeddedDeserializerBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
