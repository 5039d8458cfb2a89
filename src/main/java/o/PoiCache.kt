package o

/** Keeps the last POI list the map search worked on, for the screen to show again at once. */
object PoiCache {
    @Volatile
    var items: List<PoiItem>? = null
        private set

    fun save(list: List<PoiItem>?) {
        items = list
    }
}
