package app

/**
 * The image of a marker on the map of branches and ATMs.
 */
typealias MarkerIcon = core.MapBitmapDescriptor
