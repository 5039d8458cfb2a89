package o;

import android.location.Location;

/**
 * Holds the callback through which o.LocationTracker hands on each location result; it does no watching itself.
 */
final class LocationWatcher {
    private LocationWatcher() {
    }

    /**
     * Told the best fix so far (may be null) and the tracker's state: 1 no provider could be asked,
     * 3 timed out, 0 otherwise (a fix came, or the run restarted).
     */
    interface Callback {
        void onLocationResult(Location location, int state);
    }
}
