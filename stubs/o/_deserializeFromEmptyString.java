// Stand-in for a protobuf-lite generated message, under the name the app carried it as
// (o._deserializeFromEmptyString): o.MapDeserializer holds one in a field and o.types is its builder. Its
// default instance (zza), registered with the message runtime (o.ProtoMessage), and the runtime's requests
// answered by method id as the generated messages beside it answer them. No field of it is read or set.
package o;

public final class _deserializeFromEmptyString extends ProtoMessage {
    static final _deserializeFromEmptyString zza = new _deserializeFromEmptyString();

    static {
        ProtoMessage.registerDefaultInstance(_deserializeFromEmptyString.class, zza);
    }

    private _deserializeFromEmptyString() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zza, "", new Object[0]);
            case 3:
                return new _deserializeFromEmptyString();
            case 4:
                return new types(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
