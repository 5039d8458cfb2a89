/*
 * Client-side binder proxy for the service broker interface: setCallbacks marshals a callbacks
 * binder and an optional ServiceRequest and sends them as transaction 46.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;

final class GmsServiceBrokerProxy implements GmsServiceBroker {
    private final IBinder remote;

    GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void setCallbacks(GmsCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                // A presence flag of 1 or 0 goes before the request, so the receiver knows whether
                // request fields follow.
                if (request != null) {
                    obtain.writeInt(1);
                    ServiceRequestWriter.writeToParcel(request, obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                this.remote.transact(46, obtain, obtain2, 0);
                // Rethrows any exception the remote side wrote into the reply; the finally block
                // recycles both parcels whether the call succeeds or fails.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable, RemoteException included, leaves this method unchanged even though
            // the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
