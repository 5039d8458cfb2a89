package app

import com.google.android.gms.maps.model.Marker

/**
 * The Maps SDK map as the app drives it: its listeners take the SDK's own markers.
 */
interface NativeMap {
    /** Told of a map event (the camera has moved, the map was clicked ...). */
    interface EventListener {
        fun onEvent()
    }

    /** Told of an event on a marker; true when it has handled it. */
    interface MarkerListener {
        fun onMarkerEvent(marker: Marker): Boolean
    }
}
