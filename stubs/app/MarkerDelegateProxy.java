// Stand-in for Google Play services' binder proxy of the internal marker delegate, carried under
// another name: it keeps the remote binder and answers it.
package app;

import android.os.IBinder;

public final class MarkerDelegateProxy implements MarkerDelegate {
    private final IBinder remote;

    MarkerDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
