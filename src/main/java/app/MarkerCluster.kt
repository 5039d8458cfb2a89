package app

/**
 * Places the map marks together under one marker.
 */
typealias MarkerCluster = o.Cluster<*>
