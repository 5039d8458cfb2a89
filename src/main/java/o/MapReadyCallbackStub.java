/*
 * Binder stub for the map-ready callback: transaction 1 carries a map delegate, which becomes a
 * GoogleMapDelegate and is passed to onMapReady.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {

    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        GoogleMapDelegate map;
        if (binder == null) {
            map = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A same-process binder yields its local object directly; otherwise calls go through a
            // GoogleMapDelegateProxy. A null binder gives a null map.
            map = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new GoogleMapDelegateProxy(binder);
        }
        ParcelReader.finishRead(data);
        onMapReady(map);
        reply.writeNoException();
        return true;
    }
}
