/*
 * Base for Binder client proxies. newRequestParcel starts a request stamped with the interface
 * descriptor and a subclass writes its arguments. The request is then sent with transactWithReply,
 * whose reply parcel the caller reads and must recycle, or with transactOneWay, which discards the
 * reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ProxyBase implements IInterface {

    private final IBinder remote;

    private final String descriptor;

    protected final Parcel transactWithReply(int code, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                // Rethrows any exception the remote side wrote into the reply before the reply is
                // handed back.
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                // On success, ownership of the reply passes to the caller; it is recycled here
                // only when the call fails with a RuntimeException.
                obtain.recycle();
                throw e;
            } finally {
                // The request parcel is recycled on every path, so callers must not reuse it.
                parcel.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected final void transactOneWay(int code, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
