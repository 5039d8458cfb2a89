// Stand-in for Play services' base binder proxy as some of the app's proxies carried it (app.BaseProxy):
// it hands on to app.BaseBinderProxy, adds the one-way transaction, and reports a failed transaction
// as an IllegalStateException.
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy extends BaseBinderProxy {
    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A new request parcel holding the interface descriptor. */
    protected final Parcel newRequestParcel() {
        return obtainData();
    }

    /** Sends data as a one-way transaction (no reply) and recycles it. */
    protected final void transactOneWay(int code, Parcel data) {
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends data and returns the reply after its exception header (the caller recycles it). */
    protected final Parcel transactWithReply(int code, Parcel data) {
        try {
            return transactAndReadReply(code, data);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
