/*
 * Client API error raised when a connectionless client is used for a method that needs a
 * connection; it keeps that client connection.
 */
package o;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessException extends ClientApiException {
    /**
     * Checker annotation: the field may hold an object that is still under construction.
     */
    @NotOnlyInitialized
    private final ClientConnection connection;

    public ConnectionlessException(ClientConnection clientConnection) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.connection = clientConnection;
    }
}
