// Stand-in for Google Play services' light availability check (GoogleApiAvailabilityLight, carried under
// this name), the base of GoogleApiAvailability: whether Play services of at least a version can be used.
// Play services are not on this device, so every check answers SERVICE_MISSING (1).
package o;

import android.content.Context;

public class AvailabilityChecker {
    public static final int SERVICE_MISSING = 1;

    public int checkAvailability(Context context, int minVersion) {
        return SERVICE_MISSING;
    }
}
