/*
 * Notifier that delivers a stored LocationResult to a listener; the transport argument is not
 * kept, and a failed notification is ignored.
 */
package o;

import com.google.android.gms.location.LocationResult;

final class LocationResultListener implements app.ListenerHolder.Notifier {
    final LocationResult locationResult;

    LocationResultListener(LocationTransport transport, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override // app.ListenerHolder.Notifier
    public final void onNotifyFailed() {
    }

    /**
     * The target must be a LocationCallbackStub, or the cast throws ClassCastException.
     */
    @Override // app.ListenerHolder.Notifier
    public final void notifyListener(Object target) {
        ((LocationCallbackStub) target).onLocationResult(this.locationResult);
    }
}
