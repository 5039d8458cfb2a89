/*
 * Hosts are kept in a weak map keyed by activity, not in a fragment added to the activity as in
 * Play services.
 */
package common;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Play services' support lifecycle fragment: one host per fragment activity, found again on each call. */
public final class SupportFragmentHost implements FragmentHost {
    private static final Map<FragmentActivity, SupportFragmentHost> hosts = new WeakHashMap<>();
    private final FragmentActivity activity;

    private SupportFragmentHost(FragmentActivity activity) {
        this.activity = activity;
    }

    public static synchronized SupportFragmentHost getInstance(FragmentActivity activity) {
        SupportFragmentHost host = hosts.get(activity);
        if (host == null) {
            host = new SupportFragmentHost(activity);
            hosts.put(activity, host);
        }
        return host;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
