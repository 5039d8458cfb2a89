package o;

/**
 * A request sent to a remote service; built with its Builder.
 */
public final class RemoteRequest {
    RemoteRequest() {
    }

    public static final class Builder {
        public RemoteRequest build() {
            return new RemoteRequest();
        }
    }
}
