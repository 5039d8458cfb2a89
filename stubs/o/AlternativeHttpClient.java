// Stand-in for an ads/measurement SDK internal (not served): the SDK's second HTTP client that
// o.HttpHelper hands off to when AppEnvironment selects it, under the name the app carried it as.
// Called members only; each does the plain request over java.net and turns failures into null/false.
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

final class AlternativeHttpClient {
    private AlternativeHttpClient() {
    }

    /** GET; the body of a 200 response, else null. */
    static byte[] fetch(String urlAddr, int timeout) {
        return exchange(urlAddr, "GET", null, null, timeout);
    }

    /** GET whose response is discarded. */
    static void ping(String urlAddr, int timeout, String tag) {
        exchange(urlAddr, "GET", null, null, timeout);
    }

    /** POST of a form body; the body of a 200 response, else null. */
    static byte[] postForm(String urlAddr, String body, int timeout) {
        return exchange(urlAddr, "POST", body, "application/x-www-form-urlencoded", timeout);
    }

    /** GET, or POST when body is non-empty; false only when no connection or a timeout. */
    static boolean send(String urlAddr, String body, int timeout, String contentType, String tag) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlAddr).openConnection();
            if (timeout >= 0) {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }
            if (body != null && !body.isEmpty()) {
                writeBody(connection, body, contentType == null || contentType.isEmpty()
                        ? "application/x-www-form-urlencoded" : contentType);
            }
            connection.getResponseCode();
            return true;
        } catch (SocketTimeoutException e) {
            return false;
        } catch (IOException | RuntimeException e) {
            return connection != null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] exchange(String urlAddr, String method, String body, String contentType, int timeout) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlAddr).openConnection();
            if (timeout >= 0) {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }
            connection.setRequestMethod(method);
            if (body != null) {
                writeBody(connection, body, contentType);
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream input = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            return output.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void writeBody(HttpURLConnection connection, String body, String contentType) throws IOException {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        try (OutputStream output = connection.getOutputStream()) {
            output.write(body.getBytes("UTF-8"));
        }
    }
}
