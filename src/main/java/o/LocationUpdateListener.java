/*
 * Callback contract with one method that receives an Android Location.
 */
package o;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
