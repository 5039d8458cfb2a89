package app

import androidx.room.Room
import hr.telleza.android.muci.ui.database.POIDatabase
import o.CountryDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountryDigestDaoTest {
    @Test
    fun insertKeepsTheFirstDigestAndUpdateReplacesIt() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), POIDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val dao = db.countryDigestDao()
            dao.insert(CountryDigest("HR", "a1"))
            dao.insert(CountryDigest("HR", "b2"))
            dao.insert(CountryDigest("RS", "c3"))
            assertEquals(listOf("HR:a1", "RS:c3"), dao.getAll().map { "${it.code}:${it.digest}" }.sorted())

            dao.update(CountryDigest("HR", "b2"))
            assertEquals(listOf("HR:b2", "RS:c3"), dao.getAll().map { "${it.code}:${it.digest}" }.sorted())
        } finally {
            db.close()
        }
    }
}
