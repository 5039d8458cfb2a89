/*
 * Binder callback passed by requestLocation, receiving a status and a location.
 */
package app;

import android.location.Location;
import android.os.IInterface;

public interface LocationResultListener extends IInterface {
    void onLocationChanged(com.google.android.gms.common.api.Status status, Location location);
}
