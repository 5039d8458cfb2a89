/*
 * Abstract Room database whose three abstract methods hand out the DAOs for POI items, POI
 * services and country digests.
 */
package hr.telleza.android.muci.ui.database

import androidx.room.RoomDatabase
import common.CountryDigestDao
import common.PoiItemDao
import common.PoiServiceDao

/**
 * POI database.
 */
abstract class POIDatabase : RoomDatabase() {

    abstract fun poiItemDao(): PoiItemDao

    abstract fun poiServiceDao(): PoiServiceDao

    abstract fun countryDigestDao(): CountryDigestDao
}
