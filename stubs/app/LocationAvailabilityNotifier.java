// Stand-in for Play services' notifier of a change of location availability (not served), under the
// name the app carried it as: it tells the held location callback (o.LocationCallbackStub) the change.
package app;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    private final LocationCallbackForwarder forwarder;
    private final LocationAvailability availability;

    LocationAvailabilityNotifier(LocationCallbackForwarder forwarder, LocationAvailability availability) {
        this.forwarder = forwarder;
        this.availability = availability;
    }

    @Override
    public void notifyListener(Object listener) {
        ((o.LocationCallbackStub) listener).onLocationAvailability(availability);
    }

    @Override
    public void onNotifyFailed() {
    }
}
