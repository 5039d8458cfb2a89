/*
 * Client-side Binder proxy for the ICertData interface descriptor given to the base class; each
 * method sends one transaction with a fresh data parcel from obtainData and reads a single value
 * back from the reply.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BaseBinderProxy implements CertDataService {
    CertDataProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getWrappedData() throws RemoteException {
        final Parcel reply = transactAndReadReply(1, obtainData());
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply parcel is recycled only after its value has been read out.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getDataHashCode() throws RemoteException {
        final Parcel reply = transactAndReadReply(2, obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
