// Stand-in for the Maps SDK's MapsInitializer: maps can be set up only when Play services can be used;
// otherwise ServicesUnavailableException with the availability code.
package o;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class MapsSetup {
    private MapsSetup() {
    }

    public static void initialize(Context context) throws ServicesUnavailableException {
        int status = GoogleApiAvailability.getInstance().RemoteActionCompatParcelizer(context);
        if (status != GoogleApiAvailability.SUCCESS) {
            throw new ServicesUnavailableException(status);
        }
    }
}
