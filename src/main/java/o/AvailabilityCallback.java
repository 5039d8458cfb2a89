/*
 * Notifier that hands a stored LocationAvailability to a listener, casting the listener to
 * LocationCallbackStub; nothing happens when notification fails.
 */
package o;

import com.google.android.gms.location.LocationAvailability;

final class AvailabilityCallback implements app.ListenerHolder.Notifier
{
    final LocationAvailability availability;
    
    @Override
    public final void notifyListener(final Object listener) {
        ((LocationCallbackStub)listener).onLocationAvailability(this.availability);
    }
    
    AvailabilityCallback(final LocationTransport transport, final LocationAvailability availability) {
        this.availability = availability;
    }
    
    @Override
    public final void onNotifyFailed() {
    }
}
