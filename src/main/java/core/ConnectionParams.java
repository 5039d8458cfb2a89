package core;

/**
 * The parameters of a connection to the service: its URL.
 */
public final class ConnectionParams {
    public final ServiceUrl url;

    public ConnectionParams(ServiceUrl url) {
        this.url = url;
    }
}
