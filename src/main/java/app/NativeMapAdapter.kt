package app

import net.cytenix.googlemapsclustering.maps.model.Marker

class NativeMapAdapter(
        val map: NativeMap
) {
    /**
     * The native settings are wrapped once, when the adapter is built.
     */
    var settings: MapSettings = MapSettings(map.getSettings())

    /**
     * Creates a [Marker] for [spec] through the native map and wraps it.
     */
    fun toMarker(spec: MarkerSpec): Marker {
        return Marker(map.addMarker(spec.nativeOptions))
    }
}
