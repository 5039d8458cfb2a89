// Stand-in for the client side of Play services' location callback interface (not served), under the
// name the app carried it as: each call goes to the remote binder as its transaction code (1 a result,
// 2 an availability), the value written as LocationCallbackStub reads it.
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackProxy extends BaseBinderProxy implements LocationCallbackBinder {
    LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        send(1, locationResult);
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        send(2, locationAvailability);
    }

    private void send(int code, Parcelable value) {
        Parcel data = obtainData();
        o.ParcelUtils.writeParcelable(data, value);
        try {
            transactAndReadReply(code, data).recycle();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
