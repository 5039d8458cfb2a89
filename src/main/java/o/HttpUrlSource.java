/*
 * Opens the given URL with a GET request, connects, and wraps the connection in an
 * HttpUrlResponse; URL or connection failures surface as IOException.
 */
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUrlSource implements UrlOpener {
    @Override // o.UrlOpener
    public final UrlResponse read(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpUrlResponse(httpURLConnection);
    }
}
