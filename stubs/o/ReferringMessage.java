// Stand-in for a protobuf-lite generated message that o.EmbeddedMessage holds (set through
// o.EmbeddedDeserializerBuilder): its default instance, registered with the message runtime
// (o.ProtoMessage), and the runtime's requests answered by method id as the generated messages beside it
// answer them. No field of it is read or set.
package o;

public final class ReferringMessage extends ProtoMessage {
    static final ReferringMessage DEFAULT_INSTANCE = new ReferringMessage();

    static {
        ProtoMessage.registerDefaultInstance(ReferringMessage.class, DEFAULT_INSTANCE);
    }

    private ReferringMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ReferringMessage();
            case 4:
                return new ReferringMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
