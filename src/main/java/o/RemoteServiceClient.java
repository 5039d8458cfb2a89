/*
 * Base for binder clients. A request starts with the interface token, transact sends it, and the
 * reply is checked for a remote exception. transact recycles both parcels whether or not the call
 * succeeds, so a request parcel must not be used after it is passed in.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceClient implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    /**
     * The token written here lets the receiving side check that the request targets its interface.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final void transact(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply, so a failing
                // call does not look like a success.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, escapes unchecked, so transact
            // declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    protected RemoteServiceClient(IBinder binder, String descriptorName) {
        this.remote = binder;
        this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
