package app;

/**
 * Stand-in for Play services' client of a remote service (outside code, not served), carried under
 * this name: no remote service runs here, so it holds none unless one is set.
 */
final class RemoteClient {
    Object service;

    static Object getService(RemoteClient client) {
        return client.service;
    }
}
