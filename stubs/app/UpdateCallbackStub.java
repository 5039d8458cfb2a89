// Stand-in for the binder side of Play services' com.google.android.gms.location.ILocationCallback (not served), under the name the app carried it
// as: the interface of a binder, local when it lives in this process, else a proxy to it.
package app;

import android.os.IBinder;
import android.os.IInterface;

public final class UpdateCallbackStub {
    private UpdateCallbackStub() {
    }

    public static UpdateCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (local instanceof UpdateCallback) {
            return (UpdateCallback) local;
        }
        return new UpdateCallbackProxy(binder);
    }

    /** The proxy of a remote UpdateCallback: it only carries the binder. */
    static final class UpdateCallbackProxy extends BaseProxy implements UpdateCallback {
        UpdateCallbackProxy(IBinder binder) {
            super(binder, "com.google.android.gms.location.ILocationCallback");
        }
    }
}
