/*
 * Binder interface that sends an action and a Bundle with a callback for the result; remote
 * failures surface as RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface parseType extends IInterface {

    void sendRequest(String action, Bundle data, parseTypes callback) throws RemoteException;
}
