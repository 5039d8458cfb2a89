package o;

import android.location.Location;

/**
 * Watches the device location through a LocationTracker and hands each result on.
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
