package o;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Stand-in for Glide's NullConnectivityMonitor (package-private in the served library), under the
 * name the app carried it as: the monitor used without the network-state permission; it watches
 * nothing.
 */
final class NoOpConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
