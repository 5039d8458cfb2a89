/*
 * Client-side Binder proxy for the IDynamiteLoaderV2 descriptor. Each method fills a data parcel
 * from the base class with the same four arguments, transacts with a fixed code, and turns the
 * binder in the reply into an IObjectWrapper. The two methods differ only in the transaction code
 * they send.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import common.ParcelWriter;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Sends transaction code 3. The argument order (wrapper, string, int, wrapper) must match the
     * order the remote side reads in.
     */
    public final IObjectWrapper loadModuleV2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeStrongInterface(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(3, data);
        // The binder is read before the reply parcel is recycled; reading a recycled parcel would
        // not be valid.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Same argument layout and reply handling as loadModuleV2, but with transaction code 2.
     */
    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeStrongInterface(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
