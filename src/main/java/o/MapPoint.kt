package o

/**
 * A point on the map.
 */
interface MapPoint
