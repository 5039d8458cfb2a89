// Stand-in for Play services' lifecycle callback that resolves connection failures (carried under the
// name o.FragmentLifecycleHelper), called members only: it lives on an activity's host fragment, follows
// whether it is started, and leaves a failure and its resolution to its subclass.
package o;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;

public abstract class FragmentLifecycleHelper {
    protected final HostFragment fragment;
    protected final GoogleApiAvailability availability;
    private boolean started;

    protected FragmentLifecycleHelper(HostFragment fragment, GoogleApiAvailability availability) {
        this.fragment = fragment;
        this.availability = availability;
    }

    /** The host fragment of the activity. */
    public static HostFragment getFragment(Activity activity) {
        return HostFragment.forActivity(activity);
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
    }

    public void onStop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    protected abstract void handleConnectionFailure(ConnectionStatus result, int code);

    protected abstract void handleResolved();
}
