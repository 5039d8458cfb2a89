package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import core.MapBitmapDescriptor
import core.MapLatLng
import net.cytenix.googlemapsclustering.maps.model.Marker

/**
 * What the clustering shows on the map: the current clusters and the marker of each, the renderer
 * that draws them and the filter set on them.
 */
class ClusterState<T : ClusterItem>(val context: Context, mapAdapter: MapAdapter) {
    val map: ClusterMap = mapAdapter.map

    /**
     * Must be set before the first clusters are shown.
     */
    lateinit var renderer: ClusterRenderer<T>

    var filter: ClusterManager.ClusterFilter<T>? = null

    val clusters: MutableList<Cluster<T>> = ArrayList()

    val markers: MutableMap<Cluster<T>, Marker> = HashMap()

    fun iconFor(cluster: Cluster<T>): MapBitmapDescriptor = renderer.iconFor(cluster)

    /**
     * Moves the marker to the target in a straight line; with [remove] it is taken off the map
     * once there.
     */
    fun animateMarker(marker: Marker, target: MapLatLng, remove: Boolean) {
        val animator = ObjectAnimator.ofObject(marker, "position", PositionEvaluator(), target)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (remove) marker.remove()
            }
        })
        animator.start()
    }

    private class PositionEvaluator : TypeEvaluator<MapLatLng> {
        override fun evaluate(fraction: Float, startValue: MapLatLng, endValue: MapLatLng): MapLatLng {
            val start = startValue.latLng
            val end = endValue.latLng
            return MapLatLng(
                start.latitude + (end.latitude - start.latitude) * fraction,
                start.longitude + (end.longitude - start.longitude) * fraction
            )
        }
    }

    companion object {
        /**
         * Only a lone item has a title; a cluster of several has none.
         */
        fun <T : ClusterItem> clusterTitle(cluster: Cluster<T>): String? =
            if (cluster.items.size == 1) cluster.items[0].title else null

        fun <T : ClusterItem> clusterSnippet(cluster: Cluster<T>): String? =
            if (cluster.items.size == 1) cluster.items[0].snippet else null

        /**
         * The first cluster whose cell holds the position (edges included), or null.
         */
        fun <T : ClusterItem> findCluster(clusters: Collection<Cluster<T>>, latitude: Double, longitude: Double): Cluster<T>? =
            clusters.firstOrNull {
                latitude <= it.north && latitude >= it.south && longitude >= it.west && longitude <= it.east
            }
    }
}
