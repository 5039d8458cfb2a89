/*
 * When run, fails a pending response with an IOException reading "TIMEOUT", and logs a warning
 * only if that failure took effect.
 */
package o;

import android.util.Log;

import java.io.IOException;

public final class TimeoutRunnable implements Runnable {
    public final PendingResponse callback;

    @Override
    public final void run() {
        if (this.callback.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }

    public TimeoutRunnable(PendingResponse response) {
        this.callback = response;
    }
}
