package o;

import com.google.android.gms.location.LocationResult;

final class LocationResultListener implements ListenerSlot.Notifier {
    final LocationResult locationResult;

    /**
     * transport is not kept; only the result is stored for later delivery.
     */
    LocationResultListener(LocationTransport transport, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override // o.ListenerSlot.Notifier
    public final void onNotifyFailed() {
    }

    @Override // o.ListenerSlot.Notifier
    public final void notifyListener(Object target) {
        ((LocationListenerCallback) target).onLocationResult(this.locationResult);
    }
}
