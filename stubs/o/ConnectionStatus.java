// Stand-in for Google Play services' ConnectionResult (carried under this name): the status code of
// a connection attempt.
package o;

public final class ConnectionStatus {
    private final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
