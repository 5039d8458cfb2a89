/*
 * Starts a combined wait on a list of futures for a FutureBridge handle and races it against a
 * timeout. start combines the futures with allAsList and schedules a TimeoutDispatcher to fire
 * after timeoutMillis. It ties cancellation of the combined future to the handle's own future and
 * registers a SurfaceListCallback that receives the handle and the scheduled timeout. These
 * callbacks run on the given executor.
 */
package internal;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListResolver implements FutureBridge.Starter {
    public final List list;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;
    public final boolean enabled;
    public final Executor executor;

    public SurfaceListResolver(List list, ScheduledExecutorService scheduledExecutorService, Executor executor, long timeoutMillis, boolean enabled) {
        this.list = list;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        // The flag argument is not used; the field is always false.
        this.enabled = false;
    }

    @Override
    public final Object start(FutureBridge.Handle handle) {
        List futures = this.list;
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        Executor callbackExecutor = this.executor;
        long timeout = this.timeoutMillis;
        boolean flag = this.enabled;
        ListeningFuture future = FutureUtils.allAsList(futures);
        // The scheduler supplies only the delay; the dispatcher moves the actual timeout check
        // onto the callback executor.
        ScheduledFuture<?> timeoutFuture = scheduledExecutorService.schedule(new TimeoutDispatcher(callbackExecutor, future, handle, timeout), timeout, TimeUnit.MILLISECONDS);
        FutureCanceller canceller = new FutureCanceller(future);
        // Cancel the combined future once the caller's future is done.
        ListeningFuture handleFuture = handle.future;
        if (handleFuture != null) {
            handleFuture.addListener(canceller, callbackExecutor);
        }
        FutureUtils.addCallback(future, new SurfaceListCallback(flag, handle, timeoutFuture), callbackExecutor);
        // Returns a fixed label string.
        return "surfaceList";
    }
}
