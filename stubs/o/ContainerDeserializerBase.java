// Stand-in for a protobuf-lite generated message of the measurement SDK (a sub-message of o.ByteBufferDeserializer), under the name the app
// carried it as (o.ContainerDeserializerBase): its fields are not known here, so it answers the GeneratedMessageLite methods
// (1 memoized is-initialized, 3 message info, 4 new mutable instance, 6 default instance) with none.
package o;

public final class ContainerDeserializerBase extends configureFromArraySettings {
    static final ContainerDeserializerBase DEFAULT_INSTANCE = new ContainerDeserializerBase();

    private ContainerDeserializerBase() {
    }

    static {
        configureFromArraySettings.read(ContainerDeserializerBase.class, DEFAULT_INSTANCE);
    }

    public static ContainerDeserializerBase RemoteActionCompatParcelizer() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object write(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ContainerDeserializerBase();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
