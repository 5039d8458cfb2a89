package app

import com.google.android.gms.maps.model.Marker

/**
 * Forwards [NativeMap.MarkerListener.onMarkerEvent] calls to
 * [MarkerMap.MarkerListener.onMarkerEvent].
 *
 * The Maps SDK [Marker] argument is wrapped in the clustering library's marker
 * needed by [MarkerMap.MarkerListener].
 */
class MarkerListenerAdapter(
        private val listener: MarkerMap.MarkerListener
) : NativeMap.MarkerListener {

    override fun onMarkerEvent(marker: Marker): Boolean {
        // A fresh wrapper is created for each event. The listener's Boolean result goes back to
        // the native map unchanged.
        return listener.onMarkerEvent(net.cytenix.googlemapsclustering.maps.model.Marker(marker))
    }
}
