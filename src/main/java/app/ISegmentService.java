/*
 * Defines the binder contract between clients and the segment service: a Stub subclass implements
 * the three calls in the service process, and asInterface gives clients either that object
 * directly or a Proxy that parcels each call. Each call travels as a transaction code plus a
 * parcel that starts with the interface token, followed by the arguments in a fixed order that
 * Proxy writes and onTransact reads back. Both sides must keep the codes and the argument order in
 * step, or enforceInterface fails or arguments are misread. Unlike ICallback.broadcast, all three
 * calls here wait for a reply.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The interface of {@link SegmentBroadcastService}, called across processes (the form an AIDL
 * interface takes): a client registers under a segment name and gets its id (0 when refused),
 * broadcasts messages to the other clients of its segment, and unregisters.
 */
public interface ISegmentService extends IInterface {
    String DESCRIPTOR = "app.ISegmentService";

    int registerCallback(ICallback callback, String segment) throws RemoteException;

    void unregisterCallback(ICallback callback, int id) throws RemoteException;

    void broadcast(int id, String[] messages) throws RemoteException;

    abstract class Stub extends Binder implements ISegmentService {
        /**
         * Codes are assigned in declaration order from FIRST_CALL_TRANSACTION; for example,
         * broadcast is FIRST_CALL_TRANSACTION + 2, and Proxy and onTransact must agree on these
         * values.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_broadcast = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, so
            // in-process callers of asInterface get it directly and skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it. */
        public static ISegmentService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISegmentService) {
                return (ISegmentService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // INTERFACE_TRANSACTION asks which interface this binder implements; the
                    // answer is the descriptor alone, with no exception header.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback: {
                    // enforceInterface checks the token that the proxy writes first and throws
                    // SecurityException on a mismatch.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy writes them, binder first and then
                    // segment; the binder is wrapped by ICallback.Stub.asInterface so the service
                    // can call back, and a null binder becomes a null callback.
                    int id = registerCallback(ICallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    // The no-exception header must come before the id, because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(id);
                    return true;
                }
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(ICallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_broadcast:
                    data.enforceInterface(DESCRIPTOR);
                    broadcast(data.readInt(), data.createStringArray());
                    reply.writeNoException();
                    return true;
                // Codes not matched above go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ISegmentService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int registerCallback(ICallback callback, String segment) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which onTransact turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(segment);
                    // Flag 0 makes this a blocking call; readException rethrows any exception the
                    // service side reported before the id is read.
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(ICallback callback, int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeInt(id);
                    remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadcast(int id, String[] messages) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeStringArray(messages);
                    // This broadcast waits for the service's reply, unlike the one-way
                    // ICallback.broadcast.
                    remote.transact(TRANSACTION_broadcast, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
