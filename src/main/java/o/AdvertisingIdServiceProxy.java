/*
 * Client-side proxy that sends each AdvertisingIdService call across the binder as a numbered
 * transaction: getId uses code 1, setOptOutEnabled code 2 and isLimitAdTrackingEnabled code 6.
 * Each call builds its request with newRequestParcel, reads its result from the reply and then
 * recycles the reply itself.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends ProxyBase implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // o.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = transactWithReply(6, newRequestParcel());
        // Booleans travel as an int, and any nonzero value is read as true, matching
        // ParcelUtils.writeBoolean.
        boolean readBoolean = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override // o.AdvertisingIdService
    public final boolean setOptOutEnabled(boolean enabled) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeBoolean(request, true);
        Parcel reply = transactWithReply(2, request);
        boolean readBoolean = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override // o.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel reply = transactWithReply(1, newRequestParcel());
        // The string is read out before the reply is recycled, because a recycled parcel may be
        // reused.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
