package o;

import android.os.IInterface;

/**
 * Binder interface of a map (IGoogleMapDelegate), handed to MapReadyCallback.onMapReady.
 */
public interface GoogleMapDelegate extends IInterface {
}
