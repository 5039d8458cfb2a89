/*
 * Client-side Binder proxy for the remote Street View panorama fragment delegate. Each call packs
 * its arguments into a fresh request parcel in a fixed order and sends it with a numeric
 * transaction code; the codes and argument order must match what the remote implementation reads.
 * Only onCreateView and onSaveState read a reply, and both recycle it afterward.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class PanoramaFragmentDelegateProxy extends ProxyBase implements PanoramaFragmentDelegate {
    PanoramaFragmentDelegateProxy(IBinder iBinder) {
        // The descriptor names the remote interface and has to equal the one the service side
        // declares.
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException {
        // Argument order, the two wrappers then the bundle, is the order the remote side reads
        // under code 4.
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeInterface(parcelNewRequestParcel, iObjectWrapper);
        ParcelUtils.writeInterface(parcelNewRequestParcel, iObjectWrapper2);
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        Parcel parcelTransactForReply = transactWithReply(4, parcelNewRequestParcel);
        // The reply holds a binder that asInterface wraps as an IObjectWrapper; it is read before
        // the reply parcel is recycled.
        IObjectWrapper iObjectWrapperAsInterface = IObjectWrapper.Stub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return iObjectWrapperAsInterface;
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        // Code 3 carries only the bundle, and no reply is read.
        transactOneWay(3, parcelNewRequestParcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneWay(5, newRequestParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneWay(6, newRequestParcel());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactOneWay(7, newRequestParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneWay(8, newRequestParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactOneWay(9, newRequestParcel());
    }

    @Override
    public final void onSaveState(Bundle bundle) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        Parcel parcelTransactForReply = transactWithReply(10, parcelNewRequestParcel);
        // A nonzero int flags that a bundle follows; it is read into the caller's bundle in place,
        // so saved state comes back through the argument, while a zero leaves that bundle
        // untouched.
        if (parcelTransactForReply.readInt() != 0) {
            bundle.readFromParcel(parcelTransactForReply);
        }
        parcelTransactForReply.recycle();
    }

    @Override
    public final void onInflate(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeInterface(parcelNewRequestParcel, iObjectWrapper);
        ParcelUtils.writeParcelable(parcelNewRequestParcel, streetViewPanoramaOptions);
        ParcelUtils.writeParcelable(parcelNewRequestParcel, bundle);
        // Code 2 sends the wrapper, the panorama options and the bundle in that order.
        transactOneWay(2, parcelNewRequestParcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneWay(13, newRequestParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneWay(14, newRequestParcel());
    }

    @Override
    public final void getPanoramaAsync(PanoramaReadyListener callback) throws RemoteException {
        Parcel parcelNewRequestParcel = newRequestParcel();
        // The listener is written as a binder interface so the remote side can call back into it.
        ParcelUtils.writeInterface(parcelNewRequestParcel, callback);
        transactOneWay(12, parcelNewRequestParcel);
    }
}
