package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ReferrerService extends BinderProxyBase
        implements InstallReferrerApi {
    ReferrerService(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle requestReferrer(Bundle bundle) {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, bundle);
        Parcel reply = transact(1, data);
        bundle = (Bundle) ParcelCodec.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the bundle has been read out of it.
        reply.recycle();
        return bundle;
    }
}
