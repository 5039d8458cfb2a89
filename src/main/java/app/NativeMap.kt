package app

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import o.UiSettingsDelegate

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

    /** The map's UI settings (gestures, controls), as the SDK gives them. */
    fun getSettings(): UiSettingsDelegate

    /** Adds a marker made from [options] to the map and gives the SDK's marker back. */
    fun addMarker(options: MarkerOptions): Marker
}
