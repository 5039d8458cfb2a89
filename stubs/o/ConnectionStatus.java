// Stand-in for Google Play services' ConnectionResult (carried under this name): the status code of
// a connection attempt.
package o;

public final class ConnectionStatus {
    private final int statusCode;

    /** The intent that resolves the failure, or null. */
    private final android.app.PendingIntent resolution;

    public ConnectionStatus(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionStatus(int statusCode, android.app.PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
