// Stand-in for the static helpers of Adobe's mobile analytics SDK (carried under this name), called
// members only: the SDK's work queue, its default page name, its shared preferences and its error
// log. The SDK's shared context is kept in `context`; nothing in the build sets it, so the
// preferences fail with IconCompatParcelizer (the SDK's "no context" error).
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class tertiaryCount {
    private static final String TAG = "ADBMobile";
    private static final ExecutorService ANALYTICS_EXECUTOR = Executors.newSingleThreadExecutor();

    /** The SDK's shared context. */
    public static volatile Context context;

    private tertiaryCount() {
    }

    /** Thrown when the SDK has no context to reach its storage with. */
    public static final class IconCompatParcelizer extends Exception {
        public IconCompatParcelizer(String message) {
            super(message);
        }
    }

    /** The queue the SDK's tracking calls run on, one after another. */
    public static Executor read() {
        return ANALYTICS_EXECUTOR;
    }

    /** The default page name: the application's id (its package name), empty without a context. */
    public static String write() {
        Context c = context;
        return c != null ? c.getPackageName() : "";
    }

    /** The time of a hit, in seconds since 1970. */
    public static long addOnContextAvailableListener() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The SDK's shared preferences. */
    public static SharedPreferences RQ_() throws IconCompatParcelizer {
        Context c = context;
        if (c == null) {
            throw new IconCompatParcelizer("Config - No context set, unable to access shared preferences");
        }
        return c.getSharedPreferences("APP_MEASUREMENT_CACHE", Context.MODE_PRIVATE);
    }

    /** Logs an error of the SDK. */
    public static void read(Object[] args) {
        Log.e(TAG, Arrays.toString(args));
    }
}
