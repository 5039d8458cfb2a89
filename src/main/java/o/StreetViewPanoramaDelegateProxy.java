/*
 * Binder proxy bound to the street view panorama delegate interface descriptor, adding no methods.
 */
package o;

import android.os.IBinder;

public final class StreetViewPanoramaDelegateProxy extends ProxyBase implements StreetViewPanoramaDelegate {

    StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
