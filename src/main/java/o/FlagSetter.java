/*
 * Declares a binder interface with three boolean setters, each able to throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface FlagSetter extends IInterface
{

    public abstract void setFlagOne(boolean flag) throws RemoteException;

    public abstract void setFlagThree(boolean flag) throws RemoteException;

    public abstract void setFlagTwo(boolean flag) throws RemoteException;
}
