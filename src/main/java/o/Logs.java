package o;

import android.util.Log;

/**
 * Writes the drawing code's warnings to the Android log.
 */
public final class Logs {
    private static final String TAG = "LOTTIE";

    private Logs() {
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
