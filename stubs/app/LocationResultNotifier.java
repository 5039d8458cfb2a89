// Stand-in for Play services' notifier of a location result (not served), under the name the app
// carried it as: it tells the held location callback (o.LocationCallbackStub) the result.
package app;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerHolder.Notifier {
    private final LocationCallbackForwarder forwarder;
    private final LocationResult result;

    LocationResultNotifier(LocationCallbackForwarder forwarder, LocationResult result) {
        this.forwarder = forwarder;
        this.result = result;
    }

    @Override
    public void notifyListener(Object listener) {
        ((o.LocationCallbackStub) listener).onLocationResult(result);
    }

    @Override
    public void onNotifyFailed() {
    }
}
