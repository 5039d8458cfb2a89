package o;

import android.os.IBinder;

public final class GoogleMapDelegateProxy extends ProxyBase implements GoogleMapDelegate {
    /**
     * Wraps a remote binder under the IGoogleMapDelegate interface descriptor.
     */
    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
