/*
 * Runs PoiSearchViewModel over an in-memory Room POIDatabase holding three POIs and checks which
 * titles its mediator publishes for each filter. filterState holds a pair of the chosen services
 * and an only-favourites flag. An empty observer is attached in setUp and removed in tearDown so
 * the mediator has an active observer while the tests run. shownAfter applies a change, then
 * drains the main looper until the titles equal the expected list or 10 s pass.
 */
package o

import android.os.Looper
import androidx.room.Room
import app.LocationLiveData
import hr.telleza.android.muci.ui.database.POIDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoiSearchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: POIDatabase
    private lateinit var viewModel: PoiSearchViewModel
    private val observer = androidx.lifecycle.Observer<List<PoiItem>> { }

    private fun poi(id: String, name: String, city: String, lat: Double, lon: Double, vararg services: String) =
        model.PoiItem().apply {
            // Every POI gets the same country, status and type; the name is stored in optionalA
            // and is what the tests read back as the title.
            this.id = id; countryId = "RS"; countryName = "Serbia"; status = "open"; type = 2
            this.lat = lat; this.lon = lon; optionalA = name; optionalC = city; this.services = services.toMutableList()
        }

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the test thread inserts and the view model
        // reads on the main looper.
        db = Room.inMemoryDatabaseBuilder(context, POIDatabase::class.java).allowMainThreadQueries().build()
        db.poiItemDao().insertAll(listOf(
            poi("3", "Novi Sad centar", "Novi Sad", 45.2671, 19.8335, "atm"),
            poi("2", "Zemun", "Beograd", 44.8430, 20.4010, "branch"),
            poi("1", "Knez Mihailova", "Beograd", 44.8176, 20.4569, "atm", "branch"),
        ))
        // The POIs have no favourite set, which the favourites test relies on.
        viewModel = PoiSearchViewModel(MapOverlay(context), PoiRepository(db), LocationLiveData(context))
        viewModel.mediator.observeForever(observer)
    }

    @After
    fun tearDown() {
        viewModel.mediator.removeObserver(observer)
        db.close()
    }

    private fun shownAfter(change: () -> Unit, expected: List<String?>): List<String?> {
        change()
        val deadline = System.currentTimeMillis() + 10_000
        var shown: List<String?>? = null
        // Compares the latest titles with the expected list after each looper pass; a null value
        // means nothing has been published yet.
        while (shown != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            shown = viewModel.mediator.value?.map { it.title }
        }
        // Returns the last list seen even on timeout, so assertEquals shows the mismatch; returns
        // empty if nothing was ever published.
        return shown.orEmpty()
    }

    @Test
    fun aServiceFilterKeepsThePoisOfferingItNearestFirstAndNoServiceShowsNone() {
        val atms = listOf("Knez Mihailova", "Novi Sad centar")
        // POI 1 offers both services, so it appears under the ATM filter and again under the
        // branch filter.
        assertEquals(atms, shownAfter({ viewModel.filterState.value = Pair(listOf("atm"), false) }, atms))

        val branches = listOf("Knez Mihailova", "Zemun")
        assertEquals(branches, shownAfter({ viewModel.filterState.value = Pair(listOf("branch"), false) }, branches))

        // With no service chosen, nothing is shown.
        assertEquals(emptyList<String?>(), shownAfter({ viewModel.filterState.value = Pair(emptyList(), false) }, emptyList()))
    }

    @Test
    fun onlyFavouritesLeavesNoneWhenNoPoiIsAFavourite() {
        val all = listOf("Knez Mihailova", "Zemun", "Novi Sad centar")
        assertEquals(all, shownAfter({ viewModel.filterState.value = Pair(listOf("atm", "branch"), false) }, all))
        // Turning on only-favourites empties the list, because none of the POIs is a favourite.
        assertEquals(emptyList<String?>(), shownAfter({ viewModel.filterState.value = Pair(listOf("atm", "branch"), true) }, emptyList()))
    }
}
