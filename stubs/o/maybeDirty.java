// Stand-in for Adobe's mobile analytics SDK's track of a state (a page), carried under this name:
// no analytics service is part of the build, so the page goes to the app's own tracker
// (app.AnalyticsTracker), which writes it to the log.
package o;

import java.util.HashMap;
import java.util.Map;

public final class maybeDirty {
    private maybeDirty() {
    }

    /** Tracks the page named in vars ("pageName") with its context data, at the time given (seconds). */
    public static void write(Map<String, Object> data, Map<String, Object> vars, long timestamp) {
        Map<String, Object> params = data != null ? new HashMap<>(data) : new HashMap<String, Object>();
        params.put("ts", timestamp);
        app.AnalyticsTracker.trackState(String.valueOf(vars.get("pageName")), params);
    }
}
