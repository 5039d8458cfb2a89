package app;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Play services measurement's client of the remote event service (outside code, not
 * served), carried under this name: it runs the tasks queued on it one after another on its own
 * worker. No measurement service runs here, so it holds none unless one is set.
 */
final class RemoteEventClient {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    Service service;

    void enqueue(Runnable task) {
        worker.execute(task);
    }

    static Service serviceOf(RemoteEventClient client) {
        return client.service;
    }

    /** The remote event service's calls that the lifecycle tasks make. */
    interface Service {
        void onActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp);

        void onActivityStarted(IObjectWrapper activity, long timestamp);

        void onActivityResumed(IObjectWrapper activity, long timestamp);

        void onActivityPaused(IObjectWrapper activity, long timestamp);

        void onActivityStopped(IObjectWrapper activity, long timestamp);

        void onActivityDestroyed(IObjectWrapper activity, long timestamp);

        void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver receiver, long timestamp);
    }
}
