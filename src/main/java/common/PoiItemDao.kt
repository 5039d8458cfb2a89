package common

import model.PoiItem

/** Access to the stored branches and ATMs (table poi_items). */
interface PoiItemDao {
    fun insertAll(items: List<PoiItem>)

    fun getAll(): List<PoiItem>

    fun getByCountry(countryId: String): List<PoiItem>

    fun deleteByCountry(countryId: String)
}
