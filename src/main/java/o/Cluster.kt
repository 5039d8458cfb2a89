package o

/**
 * The items of one grid cell, placed at their mean position; the cell is given by its north,
 * west, south and east edges. Two clusters of equal position, items and cell are equal.
 */
data class Cluster<T : ClusterItem>(
    val latitude: Double,
    val longitude: Double,
    val items: List<T>,
    val north: Double,
    val west: Double,
    val south: Double,
    val east: Double
)
