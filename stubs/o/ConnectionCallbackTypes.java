// Stand-in for Google Play services' callbacks of a client's connection attempt (carried under this
// name): the callback told how a connect call ended, and the one told the result of an attempt. The
// callers only hand them on, so they carry no members of their own.
package o;

public final class ConnectionCallbackTypes {
    private ConnectionCallbackTypes() {
    }

    public interface ConnectCallback {
    }

    public interface ResultCallback {
    }
}
