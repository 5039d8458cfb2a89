/*
 * Fails a handle with a TimeoutException and cancels the future if it runs before that future has
 * finished. A future that is already done leaves both untouched.
 */
package internal;

import java.util.concurrent.TimeoutException;

public final class TimeoutCheck implements Runnable {
    public final long timeoutMillis;
    public final FutureBridge.Handle callback;
    public final ListeningFuture future;

    @Override // java.lang.Runnable
    public final void run() {
        ListeningFuture future = this.future;
        FutureBridge.Handle callback = this.callback;
        long timeout = this.timeoutMillis;
        if (!future.isDone()) {
            // The message carries the timeout value; for example, 500 gives "Cannot complete
            // surfaceList within 500".
            StringBuilder sb = new StringBuilder("Cannot complete surfaceList within ");
            sb.append(timeout);
            callback.fail(new TimeoutException(sb.toString()));
            future.cancel(true);
        }
    }

    public TimeoutCheck(ListeningFuture future, FutureBridge.Handle callback, long timeoutMillis) {
        this.future = future;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }
}
