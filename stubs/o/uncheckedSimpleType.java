// Stand-in for Play services' binder proxy base (not served), under the name the app carried it as:
// holds the remote binder of an AIDL interface; akV_() gives a fresh request parcel, akW_(parcel)
// sends it as a one-way-result call (transaction 1), reads back the reply's exception, and recycles
// both parcels.
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class uncheckedSimpleType implements IInterface {
    private final IBinder remote;

    protected uncheckedSimpleType(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel akV_() {
        return Parcel.obtain();
    }

    protected final void akW_(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
