package o;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * Binder interface that takes messages, for a peer whose binder is not a framework Messenger
 * (IMessengerCompat).
 */
public interface BinderMessenger extends IInterface {
    void send(Message message) throws RemoteException;
}
