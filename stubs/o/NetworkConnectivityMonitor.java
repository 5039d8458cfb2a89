package o;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;

/**
 * Stand-in for Glide's DefaultConnectivityMonitor (package-private in the served library), under
 * the name the app carried it as: it hands on to the monitor the served Glide builds for the same
 * context and listener, which tells the listener when the network comes and goes while started.
 */
final class NetworkConnectivityMonitor implements ConnectivityMonitor {
    private final ConnectivityMonitor delegate;

    NetworkConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.delegate = new DefaultConnectivityMonitorFactory().build(context, listener);
    }

    @Override
    public void onStart() {
        this.delegate.onStart();
    }

    @Override
    public void onStop() {
        this.delegate.onStop();
    }

    @Override
    public void onDestroy() {
        this.delegate.onDestroy();
    }
}
