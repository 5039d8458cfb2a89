package app

import com.google.android.gms.maps.model.LatLng

/**
 * A place of the map of branches and ATMs: the time its opening hours are checked at
 * ([OpeningHours.refresh]), its position and its distance from the user ([sortByDistance]).
 */
interface Place {
    val time: TimePoint
    val position: GeoPoint
    var distance: Double
}

/** A point of latitude and longitude. */
typealias GeoPoint = LatLng
