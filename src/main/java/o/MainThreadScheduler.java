/*
 * Hands out one shared scheduled executor that posts work through a handler on the main looper; it
 * is created on the first request, with double-checked locking so that later calls skip the lock.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides a lazily created {@link ScheduledExecutorService} that runs on the main thread.
 */

public final class MainThreadScheduler {

    private static volatile ScheduledExecutorService scheduler;

    private MainThreadScheduler() {}

    public static ScheduledExecutorService getScheduler() {
        if (scheduler != null) {
            return scheduler;
        }
        synchronized (MainThreadScheduler.class) {
            if (scheduler == null) {
                scheduler = new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return scheduler;
    }
}
