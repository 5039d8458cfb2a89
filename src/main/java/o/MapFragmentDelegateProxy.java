/*
 * Forwards map fragment lifecycle calls over a binder to a remote IMapFragmentDelegate. Each
 * method takes a request parcel from newRequestParcel, writes its arguments in a fixed order and
 * sends the parcel under a numeric transaction code. The remote side must read the arguments back
 * in that same order. Only onMapCreateView and onMapSaveState call transactWithReply; they read
 * the reply and then recycle it.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends ProxyBase implements IMapFragmentDelegate {
    /**
     * The descriptor string is passed to ProxyBase along with the binder that carries every call.
     */
    MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onPause() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        // Each method has a fixed code: 9 here, 7 for onResume, 15 for onStart, 16 for onStop, 8
        // for onDestroy, 6 for onLowMemory and 5 for onDestroyView. Changing a code sends the
        // request to a different remote method.
        transactOneWay(9, parcelNewRequestParcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        transactOneWay(7, parcelNewRequestParcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        transactOneWay(15, parcelNewRequestParcel);
    }

    @Override
    public final void onStop() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        transactOneWay(16, parcelNewRequestParcel);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        transactOneWay(8, parcelNewRequestParcel);
    }

    @Override
    public final void onMapCreate(Bundle bundle) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        // Only the bundle is sent, and no reply is read.
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        transactOneWay(3, parcelNewRequestParcel);
    }

    @Override
    public final IObjectWrapper onMapCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle)
            throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        // The two wrappers and then the bundle are written in this order, and the remote side
        // reads them in the same order.
        ParcelUtils.writeInterface(parcelNewRequestParcel, iObjectWrapper);
        ParcelUtils.writeInterface(parcelNewRequestParcel, iObjectWrapper2);
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        Parcel parcelTransactForReply = transactWithReply(4, parcelNewRequestParcel);
        // The reply's strong binder is wrapped as an IObjectWrapper before the parcel is recycled,
        // because reading a parcel after recycling it is not valid.
        IObjectWrapper objectWrapperAsInterface = IObjectWrapper.Stub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return objectWrapperAsInterface;
    }

    @Override
    public final void onMapInflate(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle)
            throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeInterface(parcelNewRequestParcel, iObjectWrapper);
        // The order is wrapper, options, then bundle.
        ParcelUtils.writeParcelable(parcelNewRequestParcel, googleMapOptions);
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        transactOneWay(2, parcelNewRequestParcel);
    }

    @Override
    public final void onMapSaveState(Bundle bundle) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        Parcel parcelTransactForReply = transactWithReply(10, parcelNewRequestParcel);
        // The reply starts with an int flag. When the flag is nonzero, a bundle follows and is
        // read into the caller's bundle in place, so the bundle passed in is also the output. When
        // the flag is 0, the bundle is left as it was.
        if (parcelTransactForReply.readInt() != 0) {
            bundle.readFromParcel(parcelTransactForReply);
        }
        parcelTransactForReply.recycle();
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        transactOneWay(6, parcelNewRequestParcel);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        transactOneWay(5, parcelNewRequestParcel);
    }

    @Override
    public final void onEnterAmbient(AmbientCallback ambientCallback) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        // The callback is written as a binder interface, so the remote side can call back into it.
        ParcelUtils.writeInterface(parcelNewRequestParcel, ambientCallback);
        transactOneWay(12, parcelNewRequestParcel);
    }
}
