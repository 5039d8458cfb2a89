package o;

import android.os.IInterface;

/**
 * Binder interface told once a map is ready, with the map's delegate (IOnMapReadyCallback).
 */
public interface MapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate map);
}
