package o

import com.fasterxml.jackson.databind.DeserializationFeature
import kotlinx.coroutines.coroutineScope

/**
 * The map's download for [PoiRepository]: getPOIs through [DataLoaders.poiList] (no anchors: every
 * POI the bank lists), its POICountryData items opened into their POIItems, and its POIService
 * items (id, name) as the services the filter offers. A failed call brings nothing, so the screen
 * keeps what the database holds; an item that fails POIItem's validate is left out. The radius is
 * not sent.
 */
internal fun poiDownload(client: ApiClient): suspend (radius: Int) -> DownloadedPois = {
    val attempt = coroutineScope { DataLoaders.poiList(client, null, this)().await() }
    val reader = ApiClient.mapper.readerFor(model.PoiItem::class.java)
        .without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    val data = attempt.value.orEmpty()
    val items = data.filter { it.type == "POICountryData" }.flatMap { country ->
        ApiClient.mapper.readTree(country.values["items"] ?: "[]").mapNotNull { node ->
            runCatching { reader.readValue<model.PoiItem>(node).also { it.validate() } }.getOrNull()
        }
    }
    val services = data.filter { it.type == "POIService" }.mapNotNull { service ->
        val id = service.values["id"] ?: return@mapNotNull null
        NativeObject(id, service.values["name"] ?: return@mapNotNull null)
    }
    DownloadedPois(items, services)
}

/** What one getPOIs download brought: the POIs and the services (table poi_service) they offer. */
class DownloadedPois(val items: List<model.PoiItem>, val services: List<NativeObject>)

/**
 * The map's details for [PoiRepository]: getPOIDetails of one POI through [DataLoaders.poiDetails].
 * A failed call brings none, so the details kept before stay; [answered] hears each answer (the
 * POI's id and the details or the error) before the caller gets it.
 */
internal fun poiDetails(
    client: ApiClient,
    answered: (id: String, attempt: Attempt<PoiDetails>) -> Unit = { _, _ -> },
): suspend (id: String) -> PoiDetails? = { id ->
    DataLoaders.poiDetails(client, id)().await().also { answered(id, it) }.value
}
