// Stand-in for Firebase Analytics' event logger, under the name the app carried it as (o.EventLogger):
// the one call o.LogEventTask makes on it. No analytics runs here.
package o;

import android.os.Bundle;

public interface EventLogger {
    void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, String targetId);
}
