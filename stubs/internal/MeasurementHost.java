package internal;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for Play services measurement's host of the remote measurement service (outside code,
 * not served): no measurement service runs here, so it holds none unless one is set.
 */
final class MeasurementHost {
    Service service;

    static Service getService(MeasurementHost host) {
        return host.service;
    }

    /** The remote measurement service's calls that its tasks make. */
    interface Service {
        void onActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp);
    }
}
