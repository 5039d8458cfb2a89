package o;

import android.util.Log;

import java.util.Locale;

/**
 * Logger of the Play Core client code: messages go to logcat under the logger's tag, formatted
 * with their arguments.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public static int log(String tag, String message, Object[] args) {
        if (!Log.isLoggable(tag, Log.INFO)) {
            return 0;
        }
        return Log.i(tag, args == null || args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
