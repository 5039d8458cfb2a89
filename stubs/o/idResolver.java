// Stand-in for one channel of the Play-services measurement SDK's logger (not served), under the name
// the app's copy reaches it by (o.ArrayNodeHandler): writes a message, with up to three arguments,
// to the device log at the channel's priority.
package o;

import android.util.Log;

final class idResolver {
    private final String tag;
    private final int priority;

    idResolver(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    void RemoteActionCompatParcelizer(String message) {
        Log.println(priority, tag, message);
    }

    void write(String message, Object arg) {
        Log.println(priority, tag, message + ": " + arg);
    }

    void write(String message, Object arg, Object arg2) {
        Log.println(priority, tag, message + ": " + arg + ", " + arg2);
    }

    void write(String message, Object arg, Object arg2, Object arg3) {
        Log.println(priority, tag, message + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
