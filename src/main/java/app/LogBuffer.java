/*
 * Collects log lines in memory while enabled and serializes them to JSON on request. Each line is
 * the current time in milliseconds, the tag and the message joined by '-', for example
 * "<millis>-net-timeout". The enabled flag is set once in the constructor; when it is false, log
 * stores nothing.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LogBuffer {
    private List<String> entries = new ArrayList<>();
    private boolean enabled;

    LogBuffer(boolean enabled) {
        this.enabled = enabled;
    }

    protected final void log(String str, String message) {
        if (this.enabled) {
            List<String> list = this.entries;
            if (list != null) {
                list.add(new StringBuilder().append(System.currentTimeMillis()).append("-").append(str).append("-").append(message).toString());
            }
            if (this.enabled) {
                boolean debug = DebugConfig.DEBUG;
            }
        }
    }

    protected final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Produces an object with one member, key, holding all entries in insertion order, such as
     * {"logs":["..."]}. A JSONException, for example from a null key, is printed and null is
     * returned, so callers must handle null.
     */
    protected final String toJson(String key) {
        try {
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            List<String> list = this.entries;
            if (list != null) {
                for (String entry : list) {
                    array.put(entry);
                }
            }
            json.put(key, array);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
