package app

import net.cytenix.googlemapsclustering.maps.model.Marker

/**
 * The map as the clustering code sees it: its listeners take the clustering library's markers.
 */
interface MarkerMap {
    /** Told of a map event (the camera has moved, the map was clicked ...). */
    interface EventListener {
        fun onEvent()
    }

    /** Told of an event on a marker; true when it has handled it. */
    interface MarkerListener {
        fun onMarkerEvent(marker: Marker): Boolean
    }
}
