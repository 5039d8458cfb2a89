/*
 * Receives Binder transactions under the IGmsCallbacks interface descriptor and turns each handled
 * code into one ServiceCallbacks call. Each case reads a status int, then a binder and/or a typed
 * Parcelable, checks that the parcel is fully consumed, and dispatches.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends BinderStub implements ServiceCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes 1 and 3 carry a binder and differ in their typed payload, while code 2 has no
        // binder. Reads must follow the sender's write order.
        switch (code) {
            case 1: {
                int status = parcel.readInt();
                IBinder binder = parcel.readStrongBinder();
                Bundle bundle = (Bundle) ParcelReader.readTyped(parcel, Bundle.CREATOR);
                ParcelReader.ensureConsumed(parcel);
                notifyBinder(status, binder, bundle);
                break;
            }
            case 2: {
                int status = parcel.readInt();
                Bundle bundle = (Bundle) ParcelReader.readTyped(parcel, Bundle.CREATOR);
                ParcelReader.ensureConsumed(parcel);
                notifyBundle(status, bundle);
                break;
            }
            case 3: {
                int status = parcel.readInt();
                IBinder binder = parcel.readStrongBinder();
                CallbackInfo info = (CallbackInfo) ParcelReader.readTyped(parcel, CallbackInfo.CREATOR);
                ParcelReader.ensureConsumed(parcel);
                notifyCallback(status, binder, info);
                break;
            }
            default:
                // An unknown code reports the transaction as not handled, and no reply is written.
                return false;
        }
        // This is reached only after the handler returns normally, and it tells the caller that no
        // exception occurred.
        reply.writeNoException();
        return true;
    }
}
