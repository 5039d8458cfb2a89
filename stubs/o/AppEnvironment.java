// Stand-in for a Firebase Analytics internal: the environment a measurement component runs in (its
// context, clock, log and worker scheduler), under the name the app carried it as. Called members
// only; no measurement runs here, so nothing in the app implements it yet.
package o;

import android.content.Context;

public interface AppEnvironment {
    Context getContext();

    Clock getClock();

    Log getLog();

    /** Checks that the component is set up before it runs work. */
    void ensureReady();

    Scheduler getScheduler();

    /** The component's clock. */
    interface Clock {
        long now();
    }

    /** The component's log and its error level. */
    interface Log {
        Entry error();

        interface Entry {
            void log(String message, Object value);
        }
    }

    /** The worker that runs the component's work. */
    interface Scheduler {
        void post(Runnable runnable);
    }

    // Static members of the ads/measurement SDK's HTTP environment, as o.HttpHelper calls them.

    /** Whether HTTP goes through o.AlternativeHttpClient; off unless set. */
    static boolean useAlternativeHttpClient() {
        return HttpSettings.useAlternativeClient;
    }

    static String getAcceptLanguage() {
        return java.util.Locale.getDefault().toLanguageTag();
    }

    static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }

    /** Logs its values at debug level. */
    static void log(Object... values) {
        android.util.Log.d("AppEnvironment", java.util.Arrays.deepToString(values));
    }

    /** Logs that a request failed. */
    static void logFailure() {
        android.util.Log.w("AppEnvironment", "request failed");
    }

    /** Logs that a request finished. */
    static void logTrace() {
        android.util.Log.v("AppEnvironment", "request done");
    }

    /** The switch that useAlternativeHttpClient reads. */
    final class HttpSettings {
        static volatile boolean useAlternativeClient;

        private HttpSettings() {
        }
    }
}
