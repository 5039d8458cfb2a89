package o

import android.location.Location

/**
 * The map search's distance sort, and the date-time field members that RecognizerResultBase (the
 * scanner's copy of Joda's decorated date-time field) calls on the field it wraps.
 */
interface Field {
    /** Whether the field is supported by its chronology. */
    fun isSupported(): Boolean

    /** Whether the field accepts values outside its range. */
    fun isValid(): Boolean

    /** The field's value at the instant. */
    fun getInt(flags: Long): Int

    /** The instant with the field set to the value. */
    fun getLong(flags: Long, value: Int): Long

    /** The field's duration field. */
    fun getFirstSection(): Region

    /** The field's range duration field. */
    fun getSecondSection(): Region

    /** The field's minimum value. */
    fun getCount(): Int

    /** The field's maximum value. */
    fun getType(): Int

    /** The instant rounded down to the field's unit. */
    fun getLongValue(flags: Long): Long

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
