package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers whose messages are not held back by synchronization barriers.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
