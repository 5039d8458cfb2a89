/*
 * Marker subclass that hands its delegate unchanged to the Marker constructor.
 */
package app;

import com.google.android.gms.maps.model.Marker;

public final class MapMarker extends Marker {
    public MapMarker(MarkerDelegate delegate) {
        super(delegate);
    }
}
