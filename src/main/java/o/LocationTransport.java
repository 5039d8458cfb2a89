package o;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.ListenerHolder;

/**
 * Carries the location service's results to a registered location callback: each result or
 * availability change is handed to the callback's holder, which tells it on the callback's looper.
 */
public final class LocationTransport {
    private final ListenerHolder<? extends LocationCallbackStub> holder;

    public LocationTransport(ListenerHolder<? extends LocationCallbackStub> holder) {
        this.holder = holder;
    }

    public void onLocationResult(LocationResult result) {
        holder.notifyListener(new LocationResultListener(this, result));
    }

    public void onLocationAvailability(LocationAvailability availability) {
        holder.notifyListener(new AvailabilityCallback(this, availability));
    }
}
