// Stand-in for the Adobe Mobile SDK's connection opener that its download cache (o.FileCache) calls,
// under the name the app carried it as: a plain HTTP connection to the URL, or null when none opens.
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class ConnectionFactory {
    private ConnectionFactory() {
    }

    static HttpURLConnection openConnection(String url) {
        try {
            return (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException | ClassCastException e) {
            return null;
        }
    }
}
