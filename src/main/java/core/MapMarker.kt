package core

/**
 * A marker on the map as the clustering code moves and styles it.
 */
interface MapMarker {
    var position: MapLatLng

    fun remove()

    fun setZIndex(zIndex: Float)

    fun setAlpha(alpha: Float)

    fun setTag(tag: Any)

    fun getTag(): Any?

    fun setIcon(icon: MapBitmapDescriptor)

    fun setTitle(title: String?)

    fun setSnippet(snippet: String?)
}
