// Stand-in for Google Play services' internal marker-click callback (a binder stub in the library),
// carried under another name; a click arrives with the clicked marker's delegate.
package app;

public abstract class MarkerClickCallback {
    public abstract boolean handleMarkerClick(MarkerDelegate markerDelegate);
}
