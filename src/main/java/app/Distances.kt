/*
 * Computes great-circle distances from the device location to places and turns a distance into a
 * short label. sortByDistance writes each place's distance field and returns a sorted copy.
 */
package app

import android.location.Location
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

fun sortByDistance(list: List<Place>?, myLocation: Location?): List<Place>? {
    if (myLocation != null) {
       val myLocationLatLng = GeoPoint(myLocation.latitude, myLocation.longitude)

        if (list != null) {
            for (item in list) {
                val itemLatLng = item.position

                val myLatitude = Math.toRadians(myLocationLatLng.latitude)
                val myLongitude = Math.toRadians(myLocationLatLng.longitude)

                val itemLatitude = Math.toRadians(itemLatLng.latitude)
                val itemLongitude = Math.toRadians(itemLatLng.longitude)

                val dLat = myLatitude - itemLatitude
                val dLng = myLongitude - itemLongitude

                // Haversine formula, result in meters
                val sinDlat = sin(dLat * 0.5)
                val sinDlon = sin(dLng * 0.5)
                // Haversine: for two equator points one degree of longitude apart, a is about
                // 7.6e-5, c about 0.01745 rad, and R times c about 111,195 m.
                val a = sinDlat * sinDlat + sinDlon * sinDlon * cos(myLatitude) * cos(itemLatitude)
                val c = 2 * asin(sqrt(a))
                val R = 6371009.0
                item.distance = R * c
            }
        }

        // Nearest first; without a location the list comes back unsorted with its distance fields
        // untouched.
        return list?.sortedBy { it.distance }
    }
    return list
}

fun formatDistance(distance: Double): String {
    if (distance == 0.0) return ""

    // Zero prints nothing; below 1000 the value is rounded to meters, so 999.6 shows as 1000m;
    // from 1000 up it is rounded to km and capped at 500km.
    if (distance < 1000) {
            val meterDistance = distance.roundToInt().toInt()
            return "${meterDistance}m"
    }
    val kmDistance = distance / 1000
    return if (kmDistance < 500.49) {
        "${kmDistance.roundToInt()}km"
    } else {
        "500km"
    }
}
