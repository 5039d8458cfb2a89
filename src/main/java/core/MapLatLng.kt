package core

import com.google.android.gms.maps.model.LatLng

/**
 * A map position, wrapping the maps LatLng.
 */
class MapLatLng(val latLng: LatLng) {
    constructor(latitude: Double, longitude: Double) : this(LatLng(latitude, longitude))
}
