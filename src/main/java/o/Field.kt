package o

import android.location.Location

/**
 * Only the map search's distance sort is written here; the recognizer members that
 * RecognizerResultBase calls on a Field are not.
 */
interface Field {
    companion object {
        /**
         * Gives each item its distance in metres from [location] as its score and returns the
         * items nearest first; without a location the list comes back in its order.
         */
        @JvmStatic
        fun sortByDistance(items: List<PoiItem>?, location: Location?): List<PoiItem>? {
            if (items == null || location == null) return items
            val result = FloatArray(1)
            items.forEach {
                Location.distanceBetween(location.latitude, location.longitude, it.lat, it.lng, result)
                it.score = result[0].toDouble()
            }
            return items.sortedBy { it.score }
        }
    }
}
