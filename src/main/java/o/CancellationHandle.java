package o;

import android.os.CancellationSignal;

/**
 * Wraps the platform CancellationSignal handed to the fingerprint manager.
 */
public final class CancellationHandle {
    private CancellationSignal signal;

    public void cancel() {
        CancellationSignal current;
        synchronized (this) {
            current = signal;
        }
        if (current != null) {
            current.cancel();
        }
    }

    /** The platform signal, created on first use. */
    public synchronized Object getSignalObject() {
        if (signal == null) {
            signal = new CancellationSignal();
        }
        return signal;
    }
}
