/*
 * Passes location results and availability changes to a ListenerHolder, wrapping each one in a
 * notifier object that the holder receives through notifyListener. release clears the holder and
 * is synchronized, unlike the two callbacks.
 */
package app;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackForwarder extends LocationCallbackStub {
    private final ListenerHolder holder;

    LocationCallbackForwarder(ListenerHolder callbackHolder) {
        this.holder = callbackHolder;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.holder.notifyListener(new LocationResultNotifier(this, locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.holder.notifyListener(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    public final synchronized void release() {
        this.holder.clear();
    }
}
