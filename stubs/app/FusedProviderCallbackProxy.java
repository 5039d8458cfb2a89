// Stand-in for the client side of Play services' fused location provider callback (not served), under
// the name the app carried it as: it only carries the remote binder.
package app;

import android.os.IBinder;

final class FusedProviderCallbackProxy extends BaseProxy implements FusedProviderCallback {
    FusedProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
