package o;

import android.util.Log;

/**
 * The LogSink that Logger starts with: debug and error lines go to the Android log.
 */
public final class DefaultLogSink implements LogSink {
    private static final String TAG = "Logger";

    @Override
    public void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
