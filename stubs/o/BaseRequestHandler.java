// Stand-in for the device-security SDK's HTTP request base as the app carried it (o.BaseRequestHandler):
// opens a connection for an API call with its method and headers.
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public abstract class BaseRequestHandler {
    private static final int TIMEOUT_MILLIS = 30000;

    /** A connection to the URL with the HTTP method and headers set; a POST may write a body. */
    protected static HttpURLConnection openConnection(String url, String method, Map<String, String> headers)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setDoInput(true);
        if ("POST".equals(method) || "PUT".equals(method)) {
            connection.setDoOutput(true);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }
}
