/*
 * Main-thread helpers. write runs a Runnable right away when called on the main looper's thread,
 * and otherwise posts it to a new Handler bound to that looper. IconCompatParcelizer throws unless
 * it is called on the main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class getFillAlpha {
    public static void write(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // Handler.post returns false when the looper is exiting, and that case is raised as an
            // IllegalStateException so the runnable is not silently dropped.
            if (!handler.post(runnable)) {
                throw new IllegalStateException("Unable to post to main thread");
            }
        }
    }

    public static void IconCompatParcelizer() {
        boolean onMainThread;
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            onMainThread = true;
        } else {
            onMainThread = false;
        }

        if (!onMainThread) {
            StringBuilder message = new StringBuilder();
            message.append("Not in application's main thread");
            throw new IllegalStateException(message.toString());
        }
    }
}
