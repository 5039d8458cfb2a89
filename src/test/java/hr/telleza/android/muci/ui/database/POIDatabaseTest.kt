/*
 * Checks the POI Room database in memory. It covers storing items, replacing one by inserting it
 * again with the same id, reading back by country, and deleting by country. Main-thread queries
 * are allowed so the test can call the DAO directly, and the database is closed in finally even if
 * an assertion fails.
 */
package hr.telleza.android.muci.ui.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import model.PoiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class POIDatabaseTest {
    /**
     * Fills every field the checks read, with optionalA built from the id and optionalC set to the
     * city, which may be null.
     */
    private fun poi(id: String, country: String, city: String?) = PoiItem().apply {
        this.id = id; countryId = country; countryName = country; status = "open"
        type = 1; lon = 15.97; lat = 45.81; optionalA = "Branch $id"; optionalC = city
        services = mutableListOf("atm", "exchange")
    }

    @Test
    fun storesBranchesAndAtmsAndQueriesThemBackByCountry() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), POIDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val dao = db.poiItemDao()
            dao.insertAll(listOf(poi("1", "HR", "Zagreb"), poi("2", "HR", null), poi("3", "RS", "Beograd")))
            // Inserting id "2" again with "Split" must replace the first row: the country query
            // still returns two rows, and that row's optionalC is "Split".
            dao.insertAll(listOf(poi("2", "HR", "Split")))

            // Sorted by id because the query's order isn't relied on.
            val croatian = dao.getByCountry("HR").sortedBy { it.id }
            assertEquals(listOf("1", "2"), croatian.map { it.id })
            assertEquals("Split", croatian[1].optionalC)
            // The services list comes back whole and in order after storage.
            assertEquals(listOf("atm", "exchange"), croatian[0].services)
            // optionalB is never set, so it stays null.
            assertNull(croatian[0].optionalB)

            dao.deleteByCountry("HR")
            // Only the RS row is left after the HR rows are deleted.
            assertEquals(listOf("3"), dao.getAll().map { it.id })
        } finally {
            db.close()
        }
    }
}
