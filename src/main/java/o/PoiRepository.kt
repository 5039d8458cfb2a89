package o

import androidx.lifecycle.LiveData
import hr.telleza.android.muci.ui.database.POIDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The branches and ATMs of the map screen. [pois] follows the local Room database (table
 * poi_items): every write there reaches its observers. [refresh] stores what [download] brings
 * (the bank's getPOIs, for the radius set: the POIs, and their services in table poi_service),
 * and [fetchDetails] asks [details] (getPOIDetails); without them the screen shows what the
 * database holds and no details.
 */
class PoiRepository(
    private val database: POIDatabase,
    private val download: (suspend (radius: Int) -> DownloadedPois)? = null,
    private val details: (suspend (id: String) -> PoiDetails?)? = null,
) {
    private var radius = DEFAULT_RADIUS
    private var search: PoiSearch? = null

    /** The tags of the list the screen was opened for; null shows every POI. */
    var listState: PoiListState? = null

    fun defaultRadius(): Int = DEFAULT_RADIUS

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun poiListState(): PoiListState? = listState

    /** The id of the POI to show first, set by [setQuery]. */
    fun selectedSearch(): PoiSearch? = search

    fun setQuery(query: String?) {
        search = query?.let { PoiSearch(it) }
    }

    fun pois(): LiveData<List<PoiItem>> =
        database.invalidationTracker.createLiveData(arrayOf("poi_items"), false) {
            database.poiItemDao().getAll().map(::toItem)
        }

    suspend fun refresh() {
        val download = download ?: return
        val downloaded = download(radius)
        withContext(Dispatchers.IO) {
            database.poiItemDao().insertAll(downloaded.items)
            database.poiServiceDao().insert(downloaded.services)
        }
    }

    suspend fun fetchDetails(id: String): PoiDetails? = details?.invoke(id)

    data class PoiSearch(val query: String?)

    data class PoiTag(val tag: String)

    data class PoiListState(val tags: List<PoiTag>)

    companion object {
        /** Kilometres around the user that a download covers at first. */
        const val DEFAULT_RADIUS = 10

        /** Name, address and city of a stored POI become the title, subtitle and category shown. */
        fun toItem(stored: model.PoiItem): PoiItem = PoiItem(
            id = stored.id,
            title = stored.optionalA,
            subtitle = stored.optionalB,
            category = stored.optionalC,
            tags = stored.services,
            lat = stored.lat,
            lng = stored.lon,
            kind = stored.type,
        )
    }
}
