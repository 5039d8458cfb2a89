package o;

import android.os.IInterface;

/**
 * The Street View panorama of a map, as the maps service hands it over a binder.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
}
