// Stand-in for the protobuf-lite generated message that app.SimpleMessageBuilder builds: its default
// instance, registered with the message runtime (o.ProtoMessage), and the runtime's requests answered
// as generated code answers them (1 initialized, 3 message info, 4 new message, 5 new builder, 6 default
// instance, the numbering of the generated messages in o). The app reads no field of it.
package app;

public final class SimpleMessage extends o.ProtoMessage {
    static final SimpleMessage instance = new SimpleMessage();

    static {
        registerDefaultInstance(SimpleMessage.class, instance);
    }

    private SimpleMessage() {
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(instance, "", new Object[0]);
            case 4:
                return new SimpleMessage();
            case 5:
                return new SimpleMessageBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }
}
