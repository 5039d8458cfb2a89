package o

import core.MapBitmapDescriptor

/**
 * Draws the marker image of a cluster.
 */
interface ClusterRenderer<T : ClusterItem> {
    fun iconFor(cluster: Cluster<T>): MapBitmapDescriptor
}
