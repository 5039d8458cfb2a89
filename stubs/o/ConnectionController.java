// Stand-in for a Play services analytics client's service connection (not served), under the name the
// app carried it as: keeps when the service was last used and whether it is connected, so an idle
// connection can be dropped.
package o;

import android.os.SystemClock;

public class ConnectionController {
    public final AnalyticsService service;
    private final long idleTimeoutMillis;
    private long lastActivityMillis;
    private long idleMillis;
    private boolean connected;

    public ConnectionController(AnalyticsService service, long idleTimeoutMillis) {
        this.service = service;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.lastActivityMillis = SystemClock.elapsedRealtime();
    }

    /** Marks the connection as used now and connected. */
    public void onActivity() {
        lastActivityMillis = SystemClock.elapsedRealtime();
        connected = true;
    }

    /** Measures how long the connection has been idle, from the clock now. */
    public void updateInactivity() {
        idleMillis = SystemClock.elapsedRealtime() - lastActivityMillis;
    }

    /** Whether a connected service has been idle for the timeout or longer, as last measured. */
    public boolean shouldDisconnect() {
        return connected && idleMillis >= idleTimeoutMillis;
    }

    public void disconnect() {
        connected = false;
    }
}
