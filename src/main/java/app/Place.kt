package app

import com.google.android.gms.maps.model.LatLng
import o.PoiItem

/** A place on the map of branches and ATMs, as the distance sort names it: the map's POI item. */
typealias Place = PoiItem

/** A point of latitude and longitude. */
typealias GeoPoint = LatLng

/** The place's position on the map. */
val Place.position: GeoPoint
    get() = GeoPoint(lat, lng)

/** The place's distance in metres from the last known location: the item's score. */
var Place.distance: Double
    get() = score
    set(value) {
        score = value
    }
