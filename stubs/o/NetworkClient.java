// Stand-in for Firebase measurement's network client, under the name the app carried it as: its
// requests (HttpFetchTask) run on a worker thread and post their outcome to its scheduler.
package o;

import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkClient extends ServiceComponent {
    public NetworkClient(Services services) {
        super(services);
    }

    /** A request must not run on the main thread. */
    public void beforeRequest() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Network request on the main thread");
        }
    }

    /**
     * Sends one request (as the Adobe SDK's request handler does, for o.TargetPreviewManager) with the
     * timeout in seconds; null when it could not be sent.
     */
    public static NetworkResponse request(String url, String method, String contentType, int timeoutSeconds, String logPrefix) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", contentType);
            connection.setConnectTimeout(timeoutSeconds * 1000);
            connection.setReadTimeout(timeoutSeconds * 1000);
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                body = out.toString("UTF-8");
            }
            return new NetworkResponse(status, body);
        } catch (Exception e) {
            Log.w(logPrefix, "request failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
