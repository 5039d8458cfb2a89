/*
 * Receives location callbacks over a binder. Transaction code 1 delivers a LocationResult and code
 * 2 a LocationAvailability, each read from the incoming parcel and passed to the subclass's
 * handler. asInterface returns the local object when queryLocalInterface yields a
 * LocationCallbackBinder, and otherwise wraps the binder in a proxy.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import o.ParcelUtils;

public abstract class LocationCallbackStub extends BaseBinderStub implements LocationCallbackBinder {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallbackBinder asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (localInterface instanceof LocationCallbackBinder) {
            return (LocationCallbackBinder) localInterface;
        }
        return new LocationCallbackProxy(binder);
    }

    @Override
    public final boolean onTransactUnhandled(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onLocationResult((LocationResult) ParcelUtils.readParcelableFrom(data, LocationResult.CREATOR));
        } else if (code != 2) {
            // Any other code is reported as unhandled by returning false, leaving it to the
            // caller.
            return false;
        } else {
            onLocationAvailability((LocationAvailability) ParcelUtils.readParcelableFrom(data, LocationAvailability.CREATOR));
        }
        return true;
    }
}
