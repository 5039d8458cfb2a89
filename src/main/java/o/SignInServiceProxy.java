/*
 * Client-side proxy for the sign-in service: sendRequest writes a SetterHolder and then the
 * callbacks binder, sends them as transaction 12, and raises RemoteException on failure.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends SignInBinderProxy implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendRequest(SetterHolder setterHolder, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = obtainData();
        SignInParcelHelper.writeParcelable(data, setterHolder);
        SignInParcelHelper.writeStrongInterface(data, callbacks);
        Parcel parcel = data;
        transactAndReadException(12, parcel);
    }
}
