// Stand-in for Play services' IAccountAccessor (the binder interface through which a client hands
// its account to a service), under the name the app carried it as: the interface and its Stub.
package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends Binder implements AccountAccessor {
        static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local accessor behind the binder, or null when the binder holds none. */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AccountAccessor ? (AccountAccessor) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
