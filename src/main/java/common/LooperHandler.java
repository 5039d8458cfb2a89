/*
 * Handler that always records the main looper in a field, whichever looper it dispatches on.
 */
package common;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    private final Looper mainLooper;

    /**
     * The default Handler constructor binds to the calling thread's looper, which need not be the
     * main one.
     */
    public LooperHandler() {
        this.mainLooper = Looper.getMainLooper();
    }

    public LooperHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
}
