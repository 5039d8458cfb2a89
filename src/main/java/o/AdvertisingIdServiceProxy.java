package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that forwards calls to the advertising id service over the binder. Each reply
 * parcel is recycled before the method returns.
 */
public final class AdvertisingIdServiceProxy extends BinderProxyBase implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // o.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // Transaction code 6 is the limit-ad-tracking query.
        Parcel reply = transactForReply(6, obtainRequest());
        boolean readBoolean = ParcelUtils.readBoolean(reply);
        // Read the value before recycling, because the parcel must not be used afterwards.
        reply.recycle();
        return readBoolean;
    }

    @Override // o.AdvertisingIdService
    public final boolean setOptOutEnabled(boolean enabled) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtils.writeBoolean(request, true);
        Parcel reply = transactForReply(2, request);
        boolean readBoolean = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override // o.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequest());
        // readString gives null if the service wrote a null string.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
