// Stand-in for Google Play services' connection failure listener (carried under this name): told the
// status of a connection that failed.
package o;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
