package o;

import com.google.android.gms.location.LocationAvailability;

final class AvailabilityCallback implements ListenerHolder.Notifier
{
    final LocationAvailability availability;
    
    @Override
    public final void notifyListener(final Object listener) {
        ((AvailabilityListener)listener).onLocationAvailability(this.availability);
    }
    
    /**
     * The transport argument is not stored; only the availability is delivered.
     */
    AvailabilityCallback(final LocationCallbackTransport transport, final LocationAvailability availability) {
        this.availability = availability;
    }
    
    @Override
    public final void onNotifyFailed() {
    }
}
