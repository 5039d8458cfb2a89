// Stand-in for the camera library's logger (carried under this name): answers whether debug
// output is on for a tag, as the platform log says.
package app;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag.length() > 23 ? tag.substring(0, 23) : tag, Log.DEBUG);
    }
}
