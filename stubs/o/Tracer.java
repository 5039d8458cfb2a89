// Stand-in for a Play services analytics client's logger (not served), under the name the app carried it
// as: writes to the Android log under its tag.
package o;

import android.util.Log;

public class Tracer {
    private final String tag;

    public Tracer(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    /** The channel its messages are written to: this logger. */
    public Tracer channel() {
        return this;
    }

    public void log(String message) {
        info(message);
    }
}
