/*
 * Client-side Binder proxy for the Google Maps ICameraUpdateFactoryDelegate interface, identified
 * by the descriptor passed to RemoteBinderProxy. Each method packs its arguments into a request
 * parcel from newRequestParcel and sends it with transactForReply under a fixed transaction code.
 * It then turns the returned strong binder into an IObjectWrapper and recycles the reply before
 * returning.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class anyIgnorals extends RemoteBinderProxy implements _removeNonVisible {
    anyIgnorals(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override // o._removeNonVisible
    public final IObjectWrapper createFromLatLngZoom(LatLng latLng, float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, latLng);
        newRequestParcel.writeFloat(f);
        Parcel transactForReply = transactForReply(9, newRequestParcel);
        // The binder is read out before the reply is recycled, because after recycle the parcel
        // may be reused and its contents are no longer valid.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // o._removeNonVisible
    public final IObjectWrapper createFromBounds(LatLngBounds latLngBounds, int i) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, latLngBounds);
        newRequestParcel.writeInt(i);
        Parcel transactForReply = transactForReply(10, newRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }
}
