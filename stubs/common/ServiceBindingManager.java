// Stand-in for Play services' client supervisor (GmsClientSupervisor's implementation; not served),
// under the name package common carried it as: the context, lock, handler, connection tracker and bind
// timeout that its bound connections use.
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ServiceBindingManager {
    private final Object lock = new Object();
    private final Context context;
    private final Handler handler;
    private final ConnectionTracker connectionTracker = new ConnectionTracker();
    private final long bindTimeout;

    public ServiceBindingManager(Context context, Looper looper, long bindTimeout) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.bindTimeout = bindTimeout;
    }

    static Object getLock(ServiceBindingManager manager) {
        return manager.lock;
    }

    static Handler getHandler(ServiceBindingManager manager) {
        return manager.handler;
    }

    static ConnectionTracker getConnectionTracker(ServiceBindingManager manager) {
        return manager.connectionTracker;
    }

    static Context getContext(ServiceBindingManager manager) {
        return manager.context;
    }

    static long getBindTimeout(ServiceBindingManager manager) {
        return manager.bindTimeout;
    }
}
