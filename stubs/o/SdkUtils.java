// Stand-in for the Adobe Mobile SDK's StaticMethods (the analytics/target SDK the app carried under other
// names; not served): the current activity, a background executor, time, URL encoding and error logging.
package o;

import android.app.Activity;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkUtils {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static WeakReference<Activity> currentActivity;

    private SdkUtils() {
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static void logError() {
        Log.e("ADBMobile", "Target preview failed");
    }

    public static Executor backgroundExecutor() {
        return BACKGROUND;
    }

    public static String urlEncode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static Activity currentActivity() throws NoActivityException {
        Activity activity = currentActivity != null ? currentActivity.get() : null;
        if (activity == null) {
            throw new NoActivityException("No current activity");
        }
        return activity;
    }

    public static final class NoActivityException extends Exception {
        public NoActivityException(String message) {
            super(message);
        }
    }
}
