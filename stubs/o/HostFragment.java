// Stand-in for Play services' lifecycle fragment (carried under the name o.HostFragment), called members
// only: one per activity, it keeps the lifecycle callbacks registered under a name and answers them.
package o;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class HostFragment {
    private static final Map<Activity, HostFragment> FRAGMENTS = new WeakHashMap<>();

    private final Map<String, Object> callbacks = new HashMap<>();

    /** The host fragment of the activity, made on first use. */
    public static synchronized HostFragment forActivity(Activity activity) {
        HostFragment fragment = FRAGMENTS.get(activity);
        if (fragment == null) {
            fragment = new HostFragment();
            FRAGMENTS.put(activity, fragment);
        }
        return fragment;
    }

    public void addCallback(String name, Object callback) {
        if (callbacks.containsKey(name)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + name + " already added to this fragment.");
        }
        callbacks.put(name, callback);
    }

    public <T> T getCallback(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }
}
