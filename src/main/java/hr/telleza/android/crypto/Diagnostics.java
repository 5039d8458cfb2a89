package hr.telleza.android.crypto;

import android.util.Log;

/**
 * Debug notes the crypto classes leave at points of interest (a failure about to be rethrown, an
 * unsupported call); they are written to the debug log when it is enabled for {@link #TAG}.
 */
final class Diagnostics {
    static final String TAG = "crypto";

    private Diagnostics() {
    }

    static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    static void log() {
        note("checkpoint");
    }

    static void report() {
        note("failure");
    }

    static void notSupported() {
        note("not supported");
    }

    static void unsupported() {
        note("not supported");
    }

    private static void note(String what) {
        if (isEnabled()) {
            Log.d(TAG, what, new Throwable(what));
        }
    }
}
