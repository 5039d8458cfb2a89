package o;

import android.location.Location;

/**
 * Watches the device location through a LocationTracker and hands each result on.
 */
final class LocationWatcher {
    private LocationWatcher() {
    }

    /**
     * Told the best fix so far (may be null) and the tracker's state: 0 running, 1 no provider,
     * 3 timed out.
     */
    interface Callback {
        void onLocationResult(Location location, int state);
    }
}
