/*
 * Sends one HTTP call to a base URL joined with an API method name and returns the response body
 * as text. send checks its arguments, builds the URL and calls execute in a retry loop. execute
 * opens the connection through openConnection, writes an optional body, treats status codes above
 * 210 as errors and reads the body with StreamUtils.readAll. It releases the stream and the
 * connection in a finally block.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.util.Map;

import app.DebugFlags;

final class HttpRequestSender extends BaseRequestHandler
{
    final String send(String str, RequestConfig.ApiMethod apiMethod, Map<String, String> map, String str2) throws IOException {
        if (str == null) {
            throw new IllegalArgumentException("URL should not be null");
        }
        if (apiMethod == null) {
            throw new IllegalArgumentException("ApiMethods should not be null");
        }
        if (apiMethod.name == null) {
            throw new IllegalArgumentException("Method name should not be null");
        }
        if (apiMethod.type == null) {
            throw new IllegalArgumentException("Method type should not be null");
        }
        // The name is appended with no separator, so "base/" + "login" gives "base/login"; str
        // must already end with any needed slash.
        final String string = str + apiMethod.name;
        final boolean enabled = DebugFlags.enabled;
        int i = 0;
        String execute = null;
        // Up to three attempts; the last failure is rethrown.
        while (i < 3) {
            try {
                execute = execute(string, apiMethod.type, map, str2);
                // Setting i to 3 ends the loop after a success, without a break.
                i = 3;
            } catch (Exception ex) {
                final String message = ex.getMessage();
                if (message != null) {
                    final boolean enabled2 = DebugFlags.enabled;
                }
                // Trace: failures move i from 0 to 1, then to 2, then to 3, and the third failure
                // propagates the caught exception unchanged.
                if (++i >= 3) {
                    throw ex;
                }
            }
        }
        // Null only when the connection gave no input stream.
        return execute;
    }
    
    /**
     * Performs a single attempt and does no retrying; any IOException it throws is what send
     * counts as a failed try.
     */
    private static String execute(final String spec, final String method, final Map<String, String> map, final String s) throws IOException {
        String all = null;
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = openConnection(spec, method, map);
            if (httpURLConnection == null) {
                throw new IllegalStateException("HttpURLConnection/HttpsUrlConnection object should not be null");
            }
            // A null s sends no body, and getOutputStream is then never called.
            if (s != null) {
                final Writer outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
                outputStreamWriter.write(s);
                outputStreamWriter.flush();
            }
            httpURLConnection.connect();
            final int responseCode = httpURLConnection.getResponseCode();
            final String responseMessage = httpURLConnection.getResponseMessage();
            // Only codes up to 210 pass, so 200 returns the body and 404 throws with the server's
            // message attached.
            if (responseCode > 210) {
                throw new IOException("HTTP error code: " + responseCode + "HTTP message: " + responseMessage);
            }
            inputStream = httpURLConnection.getInputStream();
            if (inputStream != null) {
                all = StreamUtils.readAll(inputStream);
            }
        }
        finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return all;
    }
}
