// Stand-in for androidx FragmentManager's fragment-result store as the app carried it (o.ResultRegistry;
// the served FragmentManager keeps its own privately): the results set under request keys, and the
// lifecycle-aware listeners registered for them.
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResultRegistry {
    final Map<String, Bundle> results = new ConcurrentHashMap<>();
    final Map<String, LifecycleCallback> listeners = new ConcurrentHashMap<>();

    static Map<String, Bundle> resultsOf(ResultRegistry registry) {
        return registry.results;
    }

    static Map<String, LifecycleCallback> listenersOf(ResultRegistry registry) {
        return registry.listeners;
    }

    /** Whether the fragment manager logs at the given android.util.Log level. */
    static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
