package common;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Play services' platform lifecycle fragment: one host per activity, found again on each call. */
public final class PlainFragmentHost implements FragmentHost {
    private static final Map<Activity, PlainFragmentHost> hosts = new WeakHashMap<>();
    private final Activity activity;

    private PlainFragmentHost(Activity activity) {
        this.activity = activity;
    }

    public static synchronized PlainFragmentHost getInstance(Activity activity) {
        PlainFragmentHost host = hosts.get(activity);
        if (host == null) {
            host = new PlainFragmentHost(activity);
            hosts.put(activity, host);
        }
        return host;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
