/*
 * Binder-side base for the marker delegate interface. asInterface turns a raw binder into a
 * MarkerDelegate: it returns the local object when one is found and wraps any other binder in a
 * proxy.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BaseBinderStub implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        // A binder that answers with a local MarkerDelegate is used directly, so its calls skip
        // the proxy.
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder);
    }

    protected MarkerDelegateStub() {
        super(null);
    }
}
