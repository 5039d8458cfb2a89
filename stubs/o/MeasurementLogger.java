// Stand-in for the Play-services measurement SDK's logger (not served), under the name the app's
// copies reach it by (host.getLogger()): one channel a level, each writing to the device log.
package o;

import android.util.Log;

public final class MeasurementLogger {
    private final String tag;

    public MeasurementLogger(String tag) {
        this.tag = tag;
    }

    public Channel error() {
        return new Channel(Log.ERROR);
    }

    public Channel verbose() {
        return new Channel(Log.VERBOSE);
    }

    /** The messages of one log level. */
    public final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, tag, message);
        }

        public void log(String message, Object arg) {
            Log.println(level, tag, message + ": " + arg);
        }

        public void log(String message, Object arg, Object arg2) {
            Log.println(level, tag, message + ": " + arg + ", " + arg2);
        }
    }
}
