// Stand-in for Google Play services' map controller (the map object), carried under another name;
// only its marker-click listener type is named.
package app;

import com.google.android.gms.maps.model.Marker;

public final class MapController {
    public interface MarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
