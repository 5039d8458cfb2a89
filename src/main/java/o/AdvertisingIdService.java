/*
 * Binder interface to read the advertising ID and tracking limit and to set opt-out; each call may
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setOptOutEnabled(boolean enabled) throws RemoteException;
}
