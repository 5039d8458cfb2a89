// Stand-in for Firebase Analytics' event logger, under the name the app carried it as (o.EventLogger):
// the calls o.LogEventTask and o.ErrorEventLogger make on it. No analytics runs here.
package o;

import android.os.Bundle;

public interface EventLogger {
    void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, String targetId);

    void logEvent(String origin, String name, Bundle params);

    void logEventWithId(String origin, String name, Bundle params, String id);
}
