/*
 * Performs HTTP exchanges over HttpURLConnection: byte downloads that follow 301 and 302 redirects
 * by hand, pings whose result is dropped, form posts returning response bytes, sends that report a
 * boolean, and text requests that fill an HttpResult. Every method except request and
 * openConnection first checks AppEnvironment.useAlternativeHttpClient and hands the call to
 * AlternativeHttpClient when it is set. All built-in paths get their connection from
 * openConnection and set their own timeouts. Failures are caught and logged rather than thrown,
 * and each method signals them its own way.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

final class HttpHelper {
    /**
     * The alternative client receives only the URL and read timeout; the built-in path passes both
     * timeouts on, where negative values become 2000 ms.
     */
    protected static byte[] fetch(String urlAddr, Map<String, String> headers, int readTimeout, int connectTimeout,
            String tag) {
        if (AppEnvironment.useAlternativeHttpClient()) {
            return AlternativeHttpClient.fetch(urlAddr, readTimeout);
        }
        new HeadersCallable(null);
        return fetchFollowingRedirects(urlAddr, readTimeout, connectTimeout, tag, null);
    }

    /**
     * Returns the body of the final 200 response, or null for any other final status, a rejected
     * URL, too many redirects or anything thrown. A non-null headersSource is called again on
     * every hop, and its entries are set after the defaults, so a matching key replaces them.
     */
    private static byte[] fetchFollowingRedirects(String urlAddr, int readTimeout, int connectTimeout, String tag,
            Callable<Map<String, String>> headersSource) {
        InputStream inputStream = null;
        String currentUrl = urlAddr;
        HttpURLConnection connection = null;
        int redirects = 0;
        try {
            int responseCode = 0;
            // Follows 301/302 redirects manually, up to a fixed limit
            while (true) {
                // After 22 followed redirects the count is 22, the loop stops with a 301/302 as
                // responseCode and null is returned, so at most 21 redirects can still end in a
                // 200.
                if (redirects > 21) {
                    AppEnvironment.log(tag, urlAddr, Integer.valueOf(redirects));
                    break;
                }
                connection = openConnection(currentUrl);
                // A null connection leaves responseCode at 0, or at the previous hop's 301/302, so
                // the status check below returns null.
                if (connection == null) {
                    break;
                }
                // Negative timeouts fall back to 2000 ms; zero passes through, which
                // HttpURLConnection treats as no timeout.
                connection.setConnectTimeout(connectTimeout < 0 ? 2000 : connectTimeout);
                connection.setReadTimeout(readTimeout < 0 ? 2000 : readTimeout);
                // With automatic redirects off, 301 and 302 return to this loop and count against
                // the limit; other 3xx codes yield null.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestProperty("Accept-Language", AppEnvironment.getAcceptLanguage());
                connection.setRequestProperty("User-Agent", AppEnvironment.getUserAgent());
                if (headersSource != null) {
                    Map<String, String> headers = headersSource.call();
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            connection.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                }
                responseCode = connection.getResponseCode();
                if (responseCode != 301 && responseCode != 302) {
                    break;
                }
                redirects++;
                String location = connection.getHeaderField("Location");
                URL baseUrl = new URL(currentUrl);
                currentUrl = new URL(baseUrl, location).toExternalForm();
            }
            if (responseCode != 200) {
                return null;
            }
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            inputStream.close();
            return output.toByteArray();
        } catch (IOException e) {
            e.getLocalizedMessage();
            AppEnvironment.logFailure();
            return null;
        } catch (Exception e) {
            e.getLocalizedMessage();
            AppEnvironment.logFailure();
            return null;
        } catch (Error e) {
            e.getLocalizedMessage();
            AppEnvironment.logFailure();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.getLocalizedMessage();
                    AppEnvironment.logFailure();
                }
            }
        }
    }

    /**
     * Sends a GET with 5000 ms timeouts and ignores the outcome; a null URL does nothing. The
     * input stream is closed without reading the body, and an error status makes getInputStream
     * throw, which the catch branches only log.
     */
    protected static void ping(String urlAddr, String tag) {
        if (urlAddr == null) {
            return;
        }
        if (AppEnvironment.useAlternativeHttpClient()) {
            AlternativeHttpClient.ping(urlAddr, 5000, tag);
            return;
        }
        try {
            HttpURLConnection connection = openConnection(urlAddr);
            if (connection != null) {
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty("Accept-Language", AppEnvironment.getAcceptLanguage());
                connection.setRequestProperty("User-Agent", AppEnvironment.getUserAgent());
                AppEnvironment.logTrace();
                connection.getResponseCode();
                connection.getInputStream().close();
                connection.disconnect();
            }
        } catch (SocketTimeoutException e) {
            AppEnvironment.logFailure();
        } catch (IOException e) {
            e.getLocalizedMessage();
            AppEnvironment.logFailure();
        } catch (Exception e) {
            e.getLocalizedMessage();
            AppEnvironment.logFailure();
        } catch (Error e) {
            e.getLocalizedMessage();
            AppEnvironment.logFailure();
        }
    }

    /**
     * Posts body as a UTF-8 form with 5000 ms timeouts and returns the response bytes. A null URL,
     * a rejected scheme, a timeout or another IOException give null; any other exception or Error,
     * including a NullPointerException from a null body or headers map, gives an empty array.
     */
    protected static byte[] postForm(String urlAddr, String body, Map<String, String> headers, String tag) {
        if (urlAddr == null) {
            return null;
        }
        if (AppEnvironment.useAlternativeHttpClient()) {
            return AlternativeHttpClient.postForm(urlAddr, body, 5000);
        }
        HttpURLConnection connection = openConnection(urlAddr);
        if (connection == null) {
            return null;
        }
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            // With keepAlive off the request asks the server to close the connection and the
            // finally block disconnects; with it on, the connection is not disconnected.
            if (!NetworkSettings.getInstance().keepAlive) {
                connection.setRequestProperty("connection", "close");
            }
            byte[] bytes = body.getBytes("UTF-8");
            // The length is the UTF-8 byte count: a body of "a=é" is 4 bytes, since é takes two.
            connection.setFixedLengthStreamingMode(bytes.length);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());
            outputStream.write(bytes);
            outputStream.close();
            InputStream inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // With keepAlive on the body is always drained; with it off it is read only for a 200,
            // so another status reaching here returns an empty array.
            if (NetworkSettings.getInstance().keepAlive || connection.getResponseCode() == 200) {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
            inputStream.close();
            AppEnvironment.logTrace();
            return output.toByteArray();
        } catch (SocketTimeoutException e) {
            AppEnvironment.logTrace();
            return null;
        } catch (IOException e) {
            e.getLocalizedMessage();
            AppEnvironment.logTrace();
            return null;
        } catch (Exception e) {
            AppEnvironment.log(tag, e.getLocalizedMessage());
            return new byte[0];
        } catch (Error e) {
            AppEnvironment.log(tag, e.getLocalizedMessage());
            return new byte[0];
        } finally {
            if (!NetworkSettings.getInstance().keepAlive) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sends a GET, or a POST when body is non-empty, using timeout for connect and read, and
     * drains the response. On the built-in path only a null URL, a rejected scheme or a socket
     * timeout yield false; every other failure is logged and still yields true.
     */
    protected static boolean send(String urlAddr, String body, Map<String, String> headers, int timeout,
            String contentType, String tag) {
        if (urlAddr == null) {
            return false;
        }
        if (AppEnvironment.useAlternativeHttpClient()) {
            return AlternativeHttpClient.send(urlAddr, body, timeout, contentType, tag);
        }
        HttpURLConnection connection = openConnection(urlAddr);
        if (connection == null) {
            return false;
        }
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            if (body != null && body.length() > 0) {
                connection.setRequestMethod("POST");
                // A null or empty contentType falls back to form encoding, so send(url, "a=1",
                // map, 3000, null, tag) posts application/x-www-form-urlencoded.
                String type = contentType == null || contentType.length() <= 0
                        ? "application/x-www-form-urlencoded" : contentType;
                byte[] bytes = body.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                connection.setRequestProperty("Content-Type", type);
                OutputStream outputStream = connection.getOutputStream();
                OutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(bytes);
                bufferedOutputStream.close();
            }
            InputStream inputStream = connection.getInputStream();
            // The body is drained 10 bytes at a time and discarded; the loop ends when read
            // returns -1 at end of stream.
            byte[] buffer = new byte[10];
            // The response body is read and discarded
            while (inputStream.read(buffer) > 0) {
            }
            inputStream.close();
            AppEnvironment.logTrace();
        } catch (SocketTimeoutException e) {
            AppEnvironment.logTrace();
            return false;
        } catch (IOException e) {
            e.getLocalizedMessage();
            AppEnvironment.logTrace();
        } catch (Exception e) {
            AppEnvironment.log(tag, e.getLocalizedMessage());
        } catch (Error e) {
            AppEnvironment.log(tag, e.getLocalizedMessage());
        }
        return true;
    }

    /**
     * Returns an unconnected HttpURLConnection for http and https and null for any other scheme,
     * such as ftp, or for an address URL rejects, such as null.
     */
    static HttpURLConnection openConnection(String address) {
        try {
            URL url = new URL(address);
            String protocol = url.getProtocol();
            if (protocol == null) {
                return null;
            }
            // https is tested first because "https" also starts with "http"; in the other order
            // every https URL would take the plain branch.
            if (protocol.startsWith("https")) {
                return (HttpsURLConnection) url.openConnection();
            }
            if (protocol.startsWith("http")) {
                return (HttpURLConnection) url.openConnection();
            }
            return null;
        } catch (Exception e) {
            AppEnvironment.log(new Object[]{e.getLocalizedMessage()});
            return null;
        }
    }

    /**
     * Returns null only when openConnection rejects the URL. The status is stored before the body
     * is read, so when getInputStream throws for an error status the result keeps the code while
     * body and headers stay as HttpResult created them.
     */
    protected static HttpResult request(String urlAddr, String method, String accept, int timeoutSeconds,
            String tag) {
        HttpURLConnection connection = openConnection(urlAddr);
        BufferedReader bufferedReader = null;
        if (connection == null) {
            return null;
        }
        HttpResult result = new HttpResult();
        Reader streamReader = null;
        InputStream inputStream = null;
        try {
            connection.setRequestMethod(method);
            // Seconds become milliseconds, e.g. 15 gives 15000 for both timeouts; zero means no
            // timeout.
            int timeout = timeoutSeconds * 1000;
            connection.setReadTimeout(timeout);
            connection.setConnectTimeout(timeout);
            // An empty accept sends no Accept header; a null one throws here and lands in the
            // NullPointerException branch.
            if (!accept.isEmpty()) {
                connection.setRequestProperty("Accept", accept);
            }
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Accept-Language", AppEnvironment.getAcceptLanguage());
            connection.setRequestProperty("User-Agent", AppEnvironment.getUserAgent());
            if (method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT")) {
                connection.setDoOutput(true);
            }
            result.code = connection.getResponseCode();
            inputStream = connection.getInputStream();
            streamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            // readLine drops line terminators and they are not re-added, so a body of "a\nb" is
            // stored as "ab".
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            result.body = builder.toString();
            result.headers = connection.getHeaderFields();
        } catch (ProtocolException e) {
            AppEnvironment.log(tag, e);
        } catch (NullPointerException e) {
            AppEnvironment.log(tag, e);
        } catch (IOException e) {
            AppEnvironment.log(tag, e);
        } catch (Error e) {
            AppEnvironment.log(tag, e);
        } catch (Exception e) {
            AppEnvironment.log(tag, e.getLocalizedMessage());
        } finally {
            // Each close failure is logged on its own so one failing close does not skip the rest.
            connection.disconnect();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.getLocalizedMessage();
                    AppEnvironment.logFailure();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.getLocalizedMessage();
                    AppEnvironment.logFailure();
                }
            }
            if (streamReader != null) {
                try {
                    streamReader.close();
                } catch (IOException e) {
                    e.getLocalizedMessage();
                    AppEnvironment.logFailure();
                }
            }
        }
        return result;
    }

    /**
     * Same download as fetch, but the built-in path fixes the connect timeout at 2000 ms.
     */
    protected static byte[] fetchWithDefaultConnectTimeout(String urlAddr, int readTimeout, String tag) {
        if (AppEnvironment.useAlternativeHttpClient()) {
            return AlternativeHttpClient.fetch(urlAddr, readTimeout);
        }
        new HeadersCallable(null);
        return fetchFollowingRedirects(urlAddr, readTimeout, 2000, tag, null);
    }
}
