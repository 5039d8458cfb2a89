/*
 * Message class with one shared default instance, registered when the class loads; its fields stay
 * private, and dynamicMethod answers numbered requests from the ProtoMessage base class.
 */
package o;

public final class MapDeserializer extends ProtoMessage {
    static final MapDeserializer INSTANCE = new MapDeserializer();
    private int zzd;
    private _deserializeFromEmptyString zzg;
    private String zze = "";
    private String zzf = "";

    static {
        ProtoMessage.registerDefaultInstance(MapDeserializer.class, INSTANCE);
    }

    private MapDeserializer() {
    }

    @Override // o.ProtoMessage
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request code is shifted down by one: code 1 returns the byte 1, 3 the message info,
        // 4 a new empty message, 5 a new MapValueInstantiator, 6 the default instance, and any
        // other code, including 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            MapDeserializer mapDeserializer = INSTANCE;
            return newMessageInfo(mapDeserializer, "", objArr);
        } else if (i2 == 3) {
            return new MapDeserializer();
        } else {
            if (i2 == 4) {
                return new MapValueInstantiator(null);
            }
            if (i2 != 5) {
                return null;
            }
            return INSTANCE;
        }
    }
}
