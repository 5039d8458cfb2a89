package o;

public final class MapDeserializer extends configureFromArraySettings {
    static final MapDeserializer INSTANCE = new MapDeserializer();
    private int zzd;
    private _deserializeFromEmptyString zzg;
    private String zze = "";
    private String zzf = "";

    static {
        configureFromArraySettings.read(MapDeserializer.class, INSTANCE);
    }

    private MapDeserializer() {
    }

    @Override // o.configureFromArraySettings
    protected final Object write(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            MapDeserializer mapDeserializer = INSTANCE;
            return IconCompatParcelizer(mapDeserializer, "", objArr);
        } else if (i2 == 3) {
            return new MapDeserializer();
        } else {
            if (i2 == 4) {
                return new creatorProp(null);
            }
            if (i2 != 5) {
                return null;
            }
            return INSTANCE;
        }
    }
}
