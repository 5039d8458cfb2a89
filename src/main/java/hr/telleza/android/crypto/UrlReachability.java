/*
 * Reports whether the URL in ConnectionParams accepts a connection within a 3000 ms connect
 * timeout, returning false on any failure, including a malformed URL.
 */
package hr.telleza.android.crypto;

import java.net.HttpURLConnection;
import java.net.URL;

import core.ConnectionParams;
import core.ServiceUrl;

public final class UrlReachability implements ReachabilityChecker {
    @Override
    public final boolean check(ConnectionParams reachabilityParams) {
        return isReachable(reachabilityParams.url);
    }

    private static boolean isReachable(ServiceUrl targetUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(targetUrl.toString());
            // A scheme whose connection is not an HttpURLConnection makes this cast throw, which
            // is also reported as false.
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.connect();
            return true;
        } catch (Throwable t) {
            return false;
        } finally {
            // connection stays null when parsing or openConnection fails, hence the check before
            // releasing it.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
