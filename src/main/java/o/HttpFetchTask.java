/*
 * Runs one HTTP request on the calling thread and reports the outcome asynchronously. run tells
 * the owning NetworkClient via beforeRequest, opens the URL, then reads the status code, headers
 * and full body. Each outcome from the try block goes through notifyResult, which posts the
 * callback holder's callback on the owner's scheduler with the request id, status, any
 * IOException, the body and the headers. No output is enabled, so the connection's default GET is
 * used.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class HttpFetchTask implements Runnable {
    final NetworkClient owner;
    private final URL url;
    private final FetchCallbackHolder callbackHolder;
    private final String requestId;

    /**
     * requestId must be non-empty, and url and callbackHolder non-null, as enforced by Checks.
     */
    public HttpFetchTask(NetworkClient client, String requestId, URL url, byte[] requestBody,
                         Map requestHeaders, FetchCallbackHolder callbackHolder, byte[] extraData) {
        this.owner = client;
        Checks.checkNotEmpty(requestId);
        Checks.checkNotNull(url);
        Checks.checkNotNull(callbackHolder);
        this.url = url;
        this.callbackHolder = callbackHolder;
        this.requestId = requestId;
    }

    /**
     * Posting to the scheduler means the callback runs wherever the scheduler runs its tasks, not
     * on this thread. body and headers may be null.
     */
    private final void notifyResult(final int responseCode, final Exception e, final byte[] body,
                                    final Map<String, List<String>> headers) {
        this.owner.services.getScheduler().post(new Runnable() {
            @Override
            public final void run() {
                callbackHolder.callback.onResponse(requestId, responseCode, e, body, headers);
            }
        });
    }

    @Override
    public final void run() {
        this.owner.beforeRequest();
        // If the failure comes before the server answers, for example a connect timeout, the
        // callback gets code 0, the exception, a null body and null headers.
        int responseCode = 0;
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        byte[] body;
        try {
            ServiceComponent component = this.owner;
            URLConnection urlConnection = this.url.openConnection();
            // Schemes other than http or https give a connection of another type, so this is
            // raised as an IOException to take the normal failure path.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            component.services.getConfig();
            // Timeouts are in milliseconds: 60 s to connect and 61 s for each read.
            connection.setConnectTimeout(60000);
            component.services.getConfig();
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its body are reported as they are.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // HttpURLConnection throws here for statuses of 400 and up. A 404 therefore
                // reaches the callback as code 404, the exception, a null body and the headers
                // already read.
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                body = byteArrayOutputStream.toByteArray();
            } finally {
                // The stream is closed even when reading fails; disconnecting the connection is
                // done separately by each exit path.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            notifyResult(responseCode, e, null, headers);
            return;
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            notifyResult(responseCode, null, null, headers);
            throw th;
        }
        connection.disconnect();
        notifyResult(responseCode, null, body, headers);
    }
}
