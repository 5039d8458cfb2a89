package o;

import android.util.Log;

/**
 * Log of the database helpers.
 */
public final class DbLog {
    private DbLog() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    /** Log writes each line at once, so nothing is left to flush. */
    public static void flush() {
    }
}
