/*
 * Adapts the internal marker-click callback to a MapController listener by wrapping each
 * MarkerDelegate in a new Marker and returning the listener's boolean unchanged.
 */
package app;

import com.google.android.gms.maps.model.Marker;

public final class MarkerClickForwarder extends MarkerClickCallback {
    final MapController.MarkerClickListener listener;

    public MarkerClickForwarder(MapController mapController, MapController.MarkerClickListener markerClickListener) {
        this.listener = markerClickListener;
    }

    @Override
    public final boolean handleMarkerClick(MarkerDelegate markerDelegate) {
        return this.listener.onMarkerClick(new Marker(markerDelegate));
    }
}
