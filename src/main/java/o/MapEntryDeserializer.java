/*
 * Message class whose zzd holds presence bits: 1 marks zze, 2 zzf, 4 zzg, 8 zzh and 32 zzj. The
 * static access$ helpers set or clear a field together with its bit. The has-methods test these
 * bits, while the getters return the stored value whether or not its bit is set. One default
 * instance is registered when the class loads.
 */
package o;

public final class MapEntryDeserializer extends configureFromArraySettings {
    static final MapEntryDeserializer INSTANCE = new MapEntryDeserializer();
    /**
     * For example, after access$2900 and then access$2700, zzd is 1 | 8 = 9; calling access$2600
     * afterwards brings it back to 1.
     */
    int zzd;
    long zze;
    String zzf = "";
    String zzg = "";
    long zzh;
    private float zzi;
    double zzj;

    private MapEntryDeserializer() {
    }

    static {
        configureFromArraySettings.read(MapEntryDeserializer.class, INSTANCE);
    }

    static void access$1900(MapEntryDeserializer mapEntryDeserializer, String value) {
        // getClass() throws NullPointerException on a null value, so a null string is rejected
        // before the bit or the field changes.
        value.getClass();
        mapEntryDeserializer.zzd |= 4;
        mapEntryDeserializer.zzg = value;
    }

    static void access$2000(MapEntryDeserializer mapEntryDeserializer, String value) {
        value.getClass();
        mapEntryDeserializer.zzd |= 2;
        mapEntryDeserializer.zzf = value;
    }

    static void access$2200(MapEntryDeserializer mapEntryDeserializer) {
        // Clearing resets both the bit and the value, so the getter returns 0.0 afterwards, not
        // the old value.
        mapEntryDeserializer.zzd &= ~32;
        mapEntryDeserializer.zzj = 0.0;
    }

    static void access$2400(MapEntryDeserializer mapEntryDeserializer, double value) {
        mapEntryDeserializer.zzd |= 32;
        mapEntryDeserializer.zzj = value;
    }

    static void access$2600(MapEntryDeserializer mapEntryDeserializer) {
        mapEntryDeserializer.zzd &= ~8;
        mapEntryDeserializer.zzh = 0L;
    }

    static void access$2700(MapEntryDeserializer mapEntryDeserializer, long value) {
        mapEntryDeserializer.zzd |= 8;
        mapEntryDeserializer.zzh = value;
    }

    static void access$2800(MapEntryDeserializer mapEntryDeserializer) {
        mapEntryDeserializer.zzd &= ~4;
        // Clearing copies zzg from the default instance rather than writing a literal, so a
        // cleared field reads the same as one never set.
        mapEntryDeserializer.zzg = INSTANCE.zzg;
    }

    static void access$2900(MapEntryDeserializer mapEntryDeserializer, long value) {
        // Sets bit 1, which MediaDescriptionCompat tests.
        mapEntryDeserializer.zzd |= 1;
        mapEntryDeserializer.zze = value;
    }

    public final String MediaBrowserCompatMediaItem() {
        return this.zzf;
    }

    public final String MediaBrowserCompatSearchResultReceiver() {
        return this.zzg;
    }

    public final long RemoteActionCompatParcelizer() {
        return this.zze;
    }

    public final long read() {
        return this.zzh;
    }

    public final double IconCompatParcelizer() {
        return this.zzj;
    }

    /**
     * Casts the result of ComponentActivity4 on the default instance to
     * NumberDeserializersBigDecimalDeserializer, the same type that write creates for request code
     * 5.
     */
    public static NumberDeserializersBigDecimalDeserializer MediaBrowserCompatCustomActionResultReceiver() {
        return (NumberDeserializersBigDecimalDeserializer) INSTANCE.ComponentActivity4();
    }

    /**
     * Each has-method masks one bit: RatingCompat 4 (zzg), MediaDescriptionCompat 1 (zze),
     * MediaBrowserCompatItemReceiver 8 (zzh) and MediaMetadataCompat 32 (zzj); with zzd = 9, only
     * the zze and zzh checks are true.
     */
    public final boolean RatingCompat() {
        return (this.zzd & 4) != 0;
    }

    public final boolean MediaDescriptionCompat() {
        return (this.zzd & 1) != 0;
    }

    public final boolean MediaBrowserCompatItemReceiver() {
        return (this.zzd & 8) != 0;
    }

    public final boolean MediaMetadataCompat() {
        return (this.zzd & 32) != 0;
    }

    @Override // o.configureFromArraySettings
    protected final Object write(int i, Object obj, Object obj2) {
        // Uses the same request codes as MapDeserializerMapReferring: 1 gives the byte 1, 3 the
        // message info from INSTANCE, 4 a new instance, 5 a new
        // NumberDeserializersBigDecimalDeserializer, 6 INSTANCE, and any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", ""};
            MapEntryDeserializer mapEntryDeserializer = INSTANCE;
            return IconCompatParcelizer(mapEntryDeserializer, "", objArr);
        } else if (i2 == 3) {
            return new MapEntryDeserializer();
        } else {
            if (i2 == 4) {
                return new NumberDeserializersBigDecimalDeserializer(null);
            }
            if (i2 != 5) {
                return null;
            }
            return INSTANCE;
        }
    }
}
