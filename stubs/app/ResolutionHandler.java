// Stand-in for Google Play services' connection-resolution lifecycle callback (carried under this
// name): whether its host is started, the host, the availability service, and the report of a
// failed resolution, which the subclass handles.
package app;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class ResolutionHandler implements DialogInterface.OnCancelListener {
    public boolean started;
    public final LifecycleHost fragment;
    public final ApiAvailability availability;

    protected ResolutionHandler(LifecycleHost fragment, ApiAvailability availability) {
        this.fragment = fragment;
        this.availability = availability;
    }

    public Activity getActivity() {
        return fragment.getLifecycleActivity();
    }

    public abstract void onResolutionFailed(ConnectionOutcome result, int clientId);
}
