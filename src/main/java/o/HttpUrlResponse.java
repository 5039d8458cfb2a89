/*
 * Wraps one HttpURLConnection as a UrlResponse; both methods read straight from the connection, so
 * either call may be the one that connects.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * A response read from an open HTTP connection.
 */
final class HttpUrlResponse implements UrlResponse {
    private final HttpURLConnection connection;

    HttpUrlResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public int getCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public InputStream getBody() throws IOException {
        // For an error status, HttpURLConnection throws an IOException here instead of returning
        // the error body.
        return connection.getInputStream();
    }
}
