/*
 * Tests LbsActivity's list and map of places against its app-wide Room database. The first test
 * writes services and three places straight into the database. It checks that the list shows them
 * nearest first, that the map marks only those in view, and that a search narrows the list. The
 * second test serves places and services from a local BackendServer and checks the
 * country-filtered request made through DataLoaders.poiList. It then lets the screen download
 * everything into an emptied database and checks that unchecking a service in the filter dialog
 * narrows the list. Each test empties the shared database when it finishes.
 */
package o

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import model.PoiItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LbsActivityTest {
    /**
     * Country and status are fixed, the name goes in optionalA and the city in optionalC, and
     * services is set to a new list that is then filled with the given ids.
     */
    private fun poi(id: String, name: String, city: String, lat: Double, lon: Double, vararg services: String) = PoiItem().apply {
        this.id = id; countryId = "RS"; countryName = "Serbia"; status = "open"; type = 1
        this.lat = lat; this.lon = lon; optionalA = name; optionalC = city; services.toCollection(mutableListOf<String>().also { this.services = it })
    }

    @Test
    fun branchesAndAtmsStoredInTheDatabaseAreListedNearestFirstAndMarkedWhereTheMapShows() {
        val db = LbsActivity.database(RuntimeEnvironment.getApplication())
        // Writes run on a worker thread that is joined, so the data is in place before the screen
        // starts; Room refuses database work on the main thread by default.
        val writer = Thread {
            db.poiServiceDao().insert(listOf(NativeObject("atm", "ATM"), NativeObject("branch", "Branch")))
            db.poiItemDao().insertAll(listOf(
                poi("3", "Novi Sad centar", "Novi Sad", 45.2671, 19.8335, "atm"),
                poi("2", "Zemun", "Beograd", 44.8430, 20.4010, "branch"),
                poi("1", "Knez Mihailova", "Beograd", 44.8176, 20.4569, "atm", "branch"),
            ))
        }
        writer.start()
        writer.join()

        val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as PoiAdapter
        // This deadline is reused by the map wait below, so the two waits share ten seconds.
        var deadline = System.currentTimeMillis() + 10_000
        // Stops at three items or at the deadline; the assertions below report a timeout.
        while (adapter.items.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val map = activity.requireViewById<LbsMapView>(R.id.lbsMap)
        // Markers taken off the map stay in the list with isRemoved set, so only the others count.
        while (map.markers.count { !it.isRemoved } < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val shown = adapter.items
        // The order is by distance, not by id or insertion: ids 3, 2, 1 were inserted in that
        // order, yet appear as 1, 2, 3.
        assertEquals(listOf("Knez Mihailova", "Zemun", "Novi Sad centar"), shown.map { it.title })
        // The map stands at the default place in Belgrade: Novi Sad is out of view.
        assertEquals(listOf("Knez Mihailova", "Zemun"), map.markers.filter { !it.isRemoved }.map { it.title }.sorted())
        // The count covers every listed place, including the one off the map.
        assertEquals("3", activity.requireViewById<TextView>(R.id.lbsCount).text.toString())

        // Text typed in the search panel narrows the list.
        activity.requireViewById<SearchView>(R.id.searchView).setQuery("zemun", false)
        deadline = System.currentTimeMillis() + 10_000
        // The query is lower case while the title is Zemun, so matching ignores case.
        while (adapter.items.size != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Zemun"), adapter.items.map { it.title })
        // The screen keeps one database for the app: emptied, not closed, for the next test.
        Thread { db.clearAllTables() }.apply { start() }.join()
    }

    @Test
    fun poisAndServicesTheBackEndHoldsAreDownloadedAndTheChosenServicesFilterTheList() {
        // The back end holds three places, two in RS and one in ME, plus two services.
        val backend = BackendServer.start(0, null, ApiClient.mapper.readTree("""[
            {"data#type":"POIItem","id":"b1","countryId":"RS","countryName":"Serbia","status":"open","type":2,"lat":44.8176,"lon":20.4569,"optionalA":"Terazije","optionalC":"Beograd","services":["branch"]},
            {"data#type":"POIItem","id":"a1","countryId":"RS","countryName":"Serbia","status":"open","type":1,"lat":44.8430,"lon":20.4010,"optionalA":"Zemun ATM","optionalC":"Beograd","services":["atm"]},
            {"data#type":"POIItem","id":"m1","countryId":"ME","countryName":"Montenegro","status":"open","type":1,"lat":42.4304,"lon":19.2594,"optionalA":"Podgorica ATM","optionalC":"Podgorica","services":["atm"]}
        ]"""), ApiClient.mapper.readTree("""[{"id":"atm","name":"ATM"},{"id":"branch","name":"Branch"}]"""))
        val before = ApiClient.serverUrl
        // The shared URL points at this back end and is put back in finally.
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        try {
            // The back end answers the anchors a request sends: here only the ATMs of Serbia.
            val client = ApiClient(ApiClient.serverUrl)
            // runBlocking supplies the scope; poiList returns a function whose call gives a
            // deferred result, awaited here.
            val atms = kotlinx.coroutines.runBlocking {
                DataLoaders.poiList(client, listOf(PoiQuery("POIQuery", mapOf("countryId" to "RS", "services" to "atm"))), this)().await()
            }
            // The answer is one POICountryData entry followed by two POIService entries.
            assertEquals(listOf("POICountryData", "POIService", "POIService"), atms.value!!.map { it.type })
            // The country entry's items value is JSON text, and a1 is the only place that is both
            // in RS and an ATM.
            assertEquals(listOf("a1"), ApiClient.mapper.readTree(atms.value!![0].values["items"]).map { it["id"].asText() })

            // The screen's database outlives a test: it starts empty, and the download fills it.
            val db = LbsActivity.database(RuntimeEnvironment.getApplication())
            Thread { db.clearAllTables() }.apply { start() }.join()

            val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
            val adapter = activity.requireViewById<RecyclerView>(R.id.recyclerView).adapter as PoiAdapter
            // All three places come down, not only the RS ones, and the titles are compared
            // sorted.
            awaitTitles(adapter, listOf("Podgorica ATM", "Terazije", "Zemun ATM"))
            var stored: List<String> = emptyList()
            // Reading on a joined worker thread shows the download also stored the ME place.
            val reader = Thread { stored = db.poiItemDao().getByCountry("ME").map { it.id } }
            reader.start()
            reader.join()
            assertEquals(listOf("m1"), stored)

            // The filter offers the downloaded services, all chosen; leaving out Branch keeps the ATMs.
            activity.onFilterClicked()
            // The filter dialog is taken to be the last dialog shown.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            shadowOf(Looper.getMainLooper()).idle()
            val choices = dialog.listView
            assertEquals(listOf("ATM", "Branch"), (0 until choices.adapter.count).map { choices.adapter.getItem(it).toString() })
            assertEquals(listOf(true, true), (0 until 2).map { choices.isItemChecked(it) })
            // Clicking position 1 unchecks Branch, leaving only ATM chosen.
            choices.performItemClick(null, 1, 1)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Terazije, the only branch, drops out, and the two ATMs stay, across both countries.
            awaitTitles(adapter, listOf("Podgorica ATM", "Zemun ATM"))
        } finally {
            ApiClient.serverUrl = before
            backend.stop()
            // Empties the database even after a failed assertion, so the next test does not see
            // these places.
            Thread { LbsActivity.database(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start() }.join()
        }
    }

    private fun awaitTitles(adapter: PoiAdapter, expected: List<String>) {
        val deadline = System.currentTimeMillis() + 10_000
        // Compares sorted titles, so list order does not matter; after ten seconds the assertion
        // below fails and shows the titles seen.
        while (adapter.items.map { it.title }.sortedBy { it } != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, adapter.items.map { it.title }.sortedBy { it })
    }
}
