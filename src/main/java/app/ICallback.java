package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client of {@link SegmentBroadcastService}, called across processes (the form an AIDL
 * interface takes): it receives the messages another client of its segment broadcasts.
 */
public interface ICallback extends IInterface {
    String DESCRIPTOR = "app.ICallback";

    void broadcast(String[] messages) throws RemoteException;

    abstract class Stub extends Binder implements ICallback {
        static final int TRANSACTION_broadcast = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it. */
        public static ICallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallback) {
                return (ICallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_broadcast) {
                data.enforceInterface(DESCRIPTOR);
                broadcast(data.createStringArray());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ICallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // One-way: the service does not wait for the client.
            @Override
            public void broadcast(String[] messages) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(messages);
                    remote.transact(TRANSACTION_broadcast, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
