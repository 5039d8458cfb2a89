/*
 * Server-side base for a Binder interface: the constructor registers this object under the
 * descriptor, onTransact checks each incoming call and hands it to a subclass's dispatchTransact,
 * and asBinder returns the object itself.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF are Binder system codes, which the base class gets first; those it
        // does not handle still fall through to dispatchTransact.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(i, parcel, parcel2, i2);
    }

    // Subclasses handle the transaction.
    protected boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public BinderStub(String str) {
        attachInterface(this, str);
    }
}
