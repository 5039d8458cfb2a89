// Stand-in for the camera library's thread checks (carried under this name): work that must run on
// the main thread fails plainly elsewhere.
package o;

import android.os.Looper;

final class ThreadCheck {
    private ThreadCheck() {
    }

    static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
