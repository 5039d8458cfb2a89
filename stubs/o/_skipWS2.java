// Stand-in for Adobe's mobile analytics SDK's track of an action, carried under this name: no
// analytics service is part of the build, so the action goes to the app's own tracker
// (app.AnalyticsTracker), which writes it to the log.
package o;

import java.util.Map;

public final class _skipWS2 {
    private _skipWS2() {
    }

    /** Tracks the action with its context data. */
    public static void RemoteActionCompatParcelizer(String action, Map<String, Object> data) {
        app.AnalyticsTracker.trackAction(action, data);
    }
}
