// Stand-in for Play services measurement's deferred deep link scheduling as the app carried it: the
// scheduler's service keeps whether the deep link was fetched and how often it was tried, logs, and
// fetches. No measurement service runs here: the preferences are kept in memory and a fetch finds no
// deep link.
package app;

import android.util.Log;

public final class DeepLinkScheduler {
    public final Service service;

    public DeepLinkScheduler(Service service) {
        this.service = service;
    }

    /** Makes sure the scheduler is set up before it runs. */
    public void prepare() {
        if (service == null) {
            throw new IllegalStateException("Deep link scheduler has no service");
        }
    }

    public static final class Service {
        private final Preferences preferences = new Preferences();
        private final Logger logger = new Logger("DeepLinkScheduler");
        private long lastAttemptMillis;

        public Preferences preferences() {
            return preferences;
        }

        public Logger logger() {
            return logger;
        }

        /** Records the time of a fetch attempt. */
        public void recordAttempt() {
            lastAttemptMillis = System.currentTimeMillis();
        }

        public long lastAttemptMillis() {
            return lastAttemptMillis;
        }

        /** Asks for the deferred deep link: no measurement service answers here. */
        public void fetchDeferredDeepLink() {
            logger.debug().log("Deferred Deep Link fetch: no measurement service");
        }
    }

    public static final class Preferences {
        public final BooleanPreference deepLinkFetchDone = new BooleanPreference();
        public final LongPreference deepLinkRetryCount = new LongPreference();
    }

    public static final class BooleanPreference {
        private boolean value;

        public synchronized boolean read() {
            return value;
        }

        public synchronized void write(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPreference {
        private long value;

        public synchronized long read() {
            return value;
        }

        public synchronized void set(long value) {
            this.value = value;
        }
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public Level error() {
            return new Level(tag, Log.ERROR);
        }

        public Level debug() {
            return new Level(tag, Log.DEBUG);
        }
    }

    public static final class Level {
        private final String tag;
        private final int priority;

        Level(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }
    }
}
