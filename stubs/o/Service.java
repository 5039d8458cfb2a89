// Stand-in for an outside SDK's service (not served), under the name the app carried it as: no such
// SDK runs here, so connect() only marks the service connected; it then counts as connected, ready
// and active, and it is never paused.
package o;

public class Service {
    private volatile boolean connected;

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isReady() {
        return connected;
    }

    public boolean isActive() {
        return connected;
    }

    public boolean isPaused() {
        return false;
    }
}
