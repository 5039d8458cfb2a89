package o;

import android.os.IInterface;

/**
 * Binder interface told once a Street View panorama is ready (IOnStreetViewPanoramaReadyCallback).
 */
public interface PanoramaReadyListener extends IInterface {
}
