// Stand-in for the protobuf-lite generated message that o.MapDeserializerMapReferringAccumulator builds,
// under the name the app carried it as (o.getMapClass): its default instance, registered with the message
// runtime (o.ProtoMessage), the runtime's requests answered by method id as the generated messages beside
// it answer them, and the nested o.JsonNodeDeserializerArrayDeserializer its builder sets (access$1900).
package o;

public final class getMapClass extends ProtoMessage {
    static final getMapClass INSTANCE = new getMapClass();
    int bitField0;
    JsonNodeDeserializerArrayDeserializer value;

    static {
        ProtoMessage.registerDefaultInstance(getMapClass.class, INSTANCE);
    }

    private getMapClass() {
    }

    static void access$1900(getMapClass message, JsonNodeDeserializerArrayDeserializer value) {
        value.getClass();
        message.value = value;
        message.bitField0 |= 1;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new getMapClass();
            case 4:
                return new MapDeserializerMapReferringAccumulator(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
