// Stand-in for Play services' location callback interface (ILocationCallback; not served), under the
// name the app carried it as: a location result and a change of location availability.
package app;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackBinder extends IInterface {
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);
}
