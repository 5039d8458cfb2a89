/*
 * Builds Glide's connectivity monitor. It returns a NetworkConnectivityMonitor when the context
 * holds ACCESS_NETWORK_STATE, which checkSelfPermission reports as 0
 * (PackageManager.PERMISSION_GRANTED), and a NoOpConnectivityMonitor otherwise.
 */
package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

public final class DefaultMonitorFactory implements ConnectivityMonitorFactory {
    @Override
    public final ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            return new NetworkConnectivityMonitor(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
