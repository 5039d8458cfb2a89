// Stand-in for the Maps SDK's OnMapReadyCallback as the app carried it (o.MapReadyListener): told the map
// once the map fragment's delegate has it ready.
package o;

public interface MapReadyListener {
    void onMapReady(GoogleMapDelegate map);
}
