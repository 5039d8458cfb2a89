package o;

import android.content.Context;

public final class DefaultMonitorFactory implements MonitorFactory {
    @Override
    public final ConnectivityMonitor build(Context context, ConnectivityMonitor.Listener listener) {
        // 0 means granted. Without ACCESS_NETWORK_STATE, a no-op monitor is returned instead.
        if (Permissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            return new NetworkConnectivityMonitor(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
