/*
 * Client-side binder proxy for the remote location manager service named in the constructor. Each
 * method writes its arguments into a fresh request parcel and sends it under a fixed transaction
 * code. All but getLastLocation are one-way calls with no reply parcel, and requestLocation's
 * results come back through the listener it passes.
 */
package app;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import o.ParcelUtils;

public final class LocationManagerServiceProxy extends BaseProxy implements LocationManagerService {
    LocationManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // app.LocationManagerService
    public final void sendUpdateRequest(UpdateRequest request) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, request);
        // Transaction codes must match what the remote service expects; changing one routes the
        // call to a different operation.
        transactOneWay(75, newRequestParcel);
    }

    @Override // app.LocationManagerService
    public final void sendRegistrationRequest(RegistrationRequest request) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, request);
        transactOneWay(59, newRequestParcel);
    }

    @Override // app.LocationManagerService
    public final Location getLastLocation() {
        Parcel transactWithReply = transactWithReply(7, newRequestParcel());
        // The location is read before the reply parcel is recycled, since the parcel must not be
        // used afterwards.
        Location location = (Location) ParcelUtils.readParcelableFrom(transactWithReply, Location.CREATOR);
        transactWithReply.recycle();
        return location;
    }

    @Override // app.LocationManagerService
    public final void requestLocation(LocationQuery query, LocationResultListener listener) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, query);
        // The listener is written as a binder interface so the service can call it back later.
        ParcelUtils.writeInterface(newRequestParcel, listener);
        transactOneWay(82, newRequestParcel);
    }

    @Override // app.LocationManagerService
    public final void setEnabled(boolean enabled) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBoolean(newRequestParcel, enabled);
        transactOneWay(12, newRequestParcel);
    }

    @Override // app.LocationManagerService
    public final void setEnabled(boolean enabled, StatusCallback callback) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBoolean(newRequestParcel, enabled);
        ParcelUtils.writeInterface(newRequestParcel, callback);
        transactOneWay(84, newRequestParcel);
    }
}
