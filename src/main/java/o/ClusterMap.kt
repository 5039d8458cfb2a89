package o

import com.google.android.gms.maps.model.CameraPosition
import net.cytenix.googlemapsclustering.maps.model.Marker

/**
 * The map the clustering draws on: what is on screen, where the camera is, and adding markers.
 */
interface ClusterMap {
    fun visibleRegion(): VisibleRegionHelper.VisibleArea

    fun cameraPosition(): CameraPosition

    fun addMarker(options: MarkerBuilder): Marker
}
