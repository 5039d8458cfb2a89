/*
 * Declares a Binder interface whose single remote call returns a POJOPropertyBuilder4 delegate.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface _removeIgnored extends IInterface {
   POJOPropertyBuilder4 getDelegate() throws RemoteException;
}
