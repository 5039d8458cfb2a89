// Stand-in for a Firebase Analytics internal: the check whether work must be handed to the
// measurement worker, under the name the app carried it as; work found on the main thread is.
package o;

import android.os.Looper;

final class ThreadPolicy {
    private ThreadPolicy() {
    }

    static boolean requiresPost() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
