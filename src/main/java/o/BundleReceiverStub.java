/*
 * Receives a Bundle over Binder. Transaction code 1 reads a Bundle from the parcel, ends the read,
 * passes the Bundle to onReceive and writes a no-exception reply. Any other code returns false,
 * meaning it was not handled.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver{

    public BundleReceiverStub(){
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            final Bundle bundle = (Bundle) ParcelUtils.readParcelableFrom(data, Bundle.CREATOR);
            ParcelReader.finishRead(data);
            onReceive(bundle);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
