// Stand-in for Play services' location manager service interface (IGoogleLocationManagerService; not
// served), under the name the app carried it as: the calls its proxy makes.
package app;

import android.location.Location;
import android.os.IInterface;

public interface LocationManagerService extends IInterface {
    void sendUpdateRequest(UpdateRequest request);

    void sendRegistrationRequest(RegistrationRequest request);

    Location getLastLocation();

    void requestLocation(LocationQuery query, LocationResultListener listener);

    void setEnabled(boolean enabled);

    void setEnabled(boolean enabled, StatusCallback callback);
}
