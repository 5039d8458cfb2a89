/*
 * A Binder that acts as its own IInterface. The constructor registers it under the given
 * descriptor. onTransact validates each incoming call before passing it to onTransactImpl, which
 * subclasses override.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DelegateBinder extends Binder implements IInterface {
    /**
     * The base version throws a NullPointerException, so any subclass that receives transactions
     * must override this method.
     */
    protected boolean onTransactImpl(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    public DelegateBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range go to the framework first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must carry this binder's interface token; a mismatch makes
            // enforceInterface throw SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactImpl(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
