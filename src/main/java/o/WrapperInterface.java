/*
 * Binder interface whose two calls return a wrapped object and an int, and either may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrapperInterface extends IInterface {
    IObjectWrapper getWrapper() throws RemoteException;

    int getValue() throws RemoteException;
}
