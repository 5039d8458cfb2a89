// Stand-in for the binder side of Play services' com.google.android.gms.location.ILocationListener (not served), under the name the app carried it
// as: the interface of a binder, local when it lives in this process, else a proxy to it.
package app;

import android.os.IBinder;
import android.os.IInterface;

public final class UpdateListenerStub {
    private UpdateListenerStub() {
    }

    public static UpdateListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (local instanceof UpdateListener) {
            return (UpdateListener) local;
        }
        return new UpdateListenerProxy(binder);
    }

    /** The proxy of a remote UpdateListener: it only carries the binder. */
    static final class UpdateListenerProxy extends BaseProxy implements UpdateListener {
        UpdateListenerProxy(IBinder binder) {
            super(binder, "com.google.android.gms.location.ILocationListener");
        }
    }
}
