// Stand-in for Google Play services' failed-connection record (carried under this name): the
// connection result and the id of the client it belongs to.
package app;

public final class FailedConnection {
    private final ConnectionOutcome status;
    private final int clientId;

    public FailedConnection(ConnectionOutcome status, int clientId) {
        this.status = status;
        this.clientId = clientId;
    }

    public ConnectionOutcome getStatus() {
        return status;
    }

    public int getClientId() {
        return clientId;
    }
}
