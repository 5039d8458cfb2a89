package o;

public final class ClientSessionIdFlag implements emptyCollector {
    public static final _coerceIntegral flag;

    static {
        flag = new _neitherNull(PrimitiveArrayDeserializersDoubleDeser.adu_("com.google.android.gms.measurement")).RemoteActionCompatParcelizer().read().read("measurement.sessionid.enable_client_session_id", true);
    }

    @Override // o.emptyCollector
    public final boolean RemoteActionCompatParcelizer() {
        return (Boolean) flag.write();
    }
}
