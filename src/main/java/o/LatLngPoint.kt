/*
 * Wraps a Maps LatLng as a MapPoint and exposes its latitude and longitude; the second constructor
 * builds the LatLng.
 */
package o

import com.google.android.gms.maps.model.LatLng

class LatLngPoint(val latLng: LatLng) : MapPoint {

    constructor(latitude: Double, longitude: Double) : this(LatLng(latitude, longitude))

    val latitude: Double
    val longitude: Double

    init {
        latitude = latLng.latitude
        longitude = latLng.longitude
    }
}
