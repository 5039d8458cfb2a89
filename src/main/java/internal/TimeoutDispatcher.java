/*
 * Runnable that, when run, only hands a new TimeoutCheck to the given executor, so the check runs
 * there rather than on the calling thread. The check is built from the stored future, handle and
 * timeout.
 */
package internal;

import java.util.concurrent.Executor;

public final class TimeoutDispatcher implements Runnable {
    public final Executor executor;
    public final FutureBridge.Handle callback;
    public final long timeoutMillis;
    public final ListeningFuture future;

    @Override // java.lang.Runnable
    public final void run() {
        this.executor.execute(new TimeoutCheck(this.future, this.callback, this.timeoutMillis));
    }

    public TimeoutDispatcher(Executor executor, ListeningFuture future, FutureBridge.Handle callback, long timeoutMillis) {
        this.executor = executor;
        this.future = future;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }
}
