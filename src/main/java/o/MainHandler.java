/*
 * Lazily creates one shared Handler on the main looper through AsyncHandlers.create, using
 * double-checked locking.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    /**
     * Volatile so the unsynchronized first check sees a fully published handler.
     */
    private static volatile Handler mainHandler;

    private MainHandler() {
    }

    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandler.class) {
            if (mainHandler == null) {
                mainHandler = AsyncHandlers.create(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
}
