package app

/**
 * A place the map marks.
 */
typealias MapItem = o.ClusterItem
