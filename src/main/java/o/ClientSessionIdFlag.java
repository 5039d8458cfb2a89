/*
 * Exposes a boolean flag from the measurement package's flag store, with a default of true when
 * the store gives no value.
 */
package o;

public final class ClientSessionIdFlag implements emptyCollector {
    public static final Flag flag;

    static {
        // Runs in the static initializer, so the `Flag` object is built once per class load.
        flag = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).load().getBoolean("measurement.sessionid.enable_client_session_id", true);
    }

    @Override // o.emptyCollector
    public final boolean RemoteActionCompatParcelizer() {
        return (Boolean) flag.get();
    }
}
