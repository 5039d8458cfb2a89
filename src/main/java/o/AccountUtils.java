package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public final class AccountUtils extends AccountAccessor.Stub {

    /**
     * Returns the account of the given accessor with the caller's identity cleared,
     * or null if the accessor is null or the remote call fails.
     */
    public static Account getAccountFor(AccountAccessor subscriberChimeraServiceOrNull) {
        if (subscriberChimeraServiceOrNull != null) {
            // The call runs under this process's identity, not the caller's. The finally block
            // restores the identity even when getAccount throws.
            final long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return subscriberChimeraServiceOrNull.getAccount();
            } catch (RemoteException e) {
                // Do nothing
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final Account getAccount() {
        throw null;
    }
}
