package o

/**
 * Gives the clustering its map.
 */
interface MapAdapter {
    val map: ClusterMap
}
