/*
 * Binder proxy for the install referrer interface named by the descriptor string. A Bundle is sent
 * and the Bundle in the reply is returned.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ReferrerService extends ProxyBase
        implements InstallReferrerApi {
    ReferrerService(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle requestReferrer(Bundle bundle) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, bundle);
        // Transaction code 1 selects the remote referrer call. The reply parcel is recycled once
        // the Bundle has been read out of it.
        Parcel reply = transactWithReply(1, data);
        bundle = (Bundle) ParcelUtils.readParcelableFrom(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
