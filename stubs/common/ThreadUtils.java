// Stand-in for Play services' thread checks (not served), under the name package common carried them as.
package common;

import android.os.Looper;

final class ThreadUtils {
    private ThreadUtils() {
    }

    static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
