/*
 * Binder proxy for the maps UI settings delegate interface named in the constructor. Each setter
 * writes its boolean as the int 1 or 0 into a fresh request parcel. It then passes the parcel to
 * transactOneWay, using the number in the method name as the transaction code.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsDelegateProxy extends ProxyBase implements UiSettingsDelegate {
    UiSettingsDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that these calls target.
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setSetting18Enabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int initMarker = MapsParcelCodec.initMarker;
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneWay(18, newRequestParcel);
    }

    @Override
    public final void setSetting7Enabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int initMarker = MapsParcelCodec.initMarker;
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneWay(7, newRequestParcel);
    }

    @Override
    public final void setSetting3Enabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int initMarker = MapsParcelCodec.initMarker;
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneWay(3, newRequestParcel);
    }
}
