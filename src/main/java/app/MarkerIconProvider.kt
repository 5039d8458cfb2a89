package app

/**
 * Draws the marker images of the map: that of a single place and that of a cluster.
 */
interface MarkerIconProvider {
    fun itemIcon(dpi: MapItem): MarkerIcon

    fun clusterIcon(cluster: MarkerCluster): MarkerIcon
}
