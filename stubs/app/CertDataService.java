package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for Google Play services' certificate data interface (ICertData): the wrapped bytes and their hash. */
public interface CertDataService extends IInterface {
    IObjectWrapper getWrappedData() throws RemoteException;

    int getDataHashCode() throws RemoteException;
}
