/*
 * Binder base that registers itself as its own local interface under a descriptor. Framework codes
 * are offered to Binder first. User codes must carry the interface token. Anything left goes to
 * onTransactUnhandled for subclasses.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderStub extends Binder implements IInterface {
    public BaseBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the framework first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Calls in the user range must start with this binder's descriptor token; a wrong
            // token makes enforceInterface throw a SecurityException before any handling.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactUnhandled(code, data, reply, flags);
    }

    protected boolean onTransactUnhandled(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
