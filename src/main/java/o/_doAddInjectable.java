/*
 * A Binder proxy for the Play services ILocationListener interface; it passes the binder and the
 * interface descriptor to ProxyBase.
 */
package o;

import android.location.Location;
import android.os.IBinder;

public final class _doAddInjectable extends ProxyBase implements _removeUnwantedAccessor {
    _doAddInjectable(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) {
        throw null;
    }
}
