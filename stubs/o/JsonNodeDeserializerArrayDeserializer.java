// Stand-in for a protobuf-lite generated message nested in o.getMapClass, under the name the app carried
// it as (o.JsonNodeDeserializerArrayDeserializer); built by o._firstHyphenOrUnderscore. Its default
// instance, registered with the message runtime (o.ProtoMessage), and the runtime's requests answered by
// method id as the generated messages beside it answer them. No field of it is read or set.
package o;

public final class JsonNodeDeserializerArrayDeserializer extends ProtoMessage {
    static final JsonNodeDeserializerArrayDeserializer DEFAULT_INSTANCE = new JsonNodeDeserializerArrayDeserializer();

    static {
        ProtoMessage.registerDefaultInstance(JsonNodeDeserializerArrayDeserializer.class, DEFAULT_INSTANCE);
    }

    private JsonNodeDeserializerArrayDeserializer() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new JsonNodeDeserializerArrayDeserializer();
            case 4:
                return new _firstHyphenOrUnderscore(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
