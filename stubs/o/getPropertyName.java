// Stand-in for Google Play services' fused location callback (carried under this name): the service
// answers a last-location call with its status and the location found.
package o;

import android.location.Location;

import com.google.android.gms.common.api.Status;

public abstract class getPropertyName {
    public abstract void adK_(Status status, Location location);
}
