/*
 * Tests the details panel of LbsActivity against a local BackendServer that knows two places with
 * details. The shared database also holds a stale place the back end no longer lists. Tapping each
 * listed place must show only that place's name, address with distance, hours and contacts.
 * Tapping the stale place must show its name with the back end's error and leave the view model's
 * last details unchanged. Helpers collect the panel's visible texts, lay out the list so its rows
 * exist, and poll the main looper until a condition holds or ten seconds pass.
 */
package o

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LbsPoiDetailsTest {

    @Test
    fun aTappedPlaceShowsItsOwnDetailsAndOneTheBankNoLongerListsShowsItsError() {
        val backend = BackendServer.start(0, null, ApiClient.mapper.readTree("""[
            {"data#type":"POIItem","id":"b1","countryId":"RS","countryName":"Serbia","status":"open","type":2,"lat":44.8176,"lon":20.4569,"optionalA":"Terazije","optionalC":"Beograd","services":["branch"],
             "details":{"detail":{"name":"Filijala Terazije","address":"Terazije 1, Beograd","phone":"+381 11 111 111","email":"terazije@bank.rs"},
                        "extras":[{"name":"Branch","value":"#mon:08.00-16.00#tue:08.00-16.00","items":[{"days":"Mon-Tue","time":"08.00-16.00"}]}]}},
            {"data#type":"POIItem","id":"b2","countryId":"RS","countryName":"Serbia","status":"open","type":1,"lat":44.8020,"lon":20.4660,"optionalA":"Slavija","optionalC":"Beograd","services":["atm"],
             "details":{"detail":{"name":"ATM Slavija","address":"Trg Slavija 2, Beograd"},
                        "extras":[{"name":"ATM","value":"#sat:00.00-23.59","items":[{"days":"Sat","time":"00.00-23.59"}]}]}}
        ]"""), ApiClient.mapper.readTree("""[{"id":"branch","name":"Branch"},{"id":"atm","name":"ATM"}]"""))
        val before = ApiClient.serverUrl
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // The screen's database is shared with other tests, so it is emptied both before and
        // after.
        val db = LbsActivity.database(RuntimeEnvironment.getApplication())
        try {
            // A branch stored by an earlier download that the bank no longer lists.
            Thread {
                // Emptied first, so the stale place is the only one stored before the screen
                // starts.
                db.clearAllTables()
                db.poiItemDao().insertAll(listOf(model.PoiItem().apply {
                    id = "old"; countryId = "RS"; countryName = "Serbia"; status = "open"; type = 2
                    lat = 44.8430; lon = 20.4010; optionalA = "Zemun"; optionalC = "Beograd"; services = mutableListOf("branch")
                }))
            }.apply { start() }.join()

            val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
            val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
            val adapter = list.adapter as PoiAdapter
            val panel = activity.requireViewById<View>(R.id.lbsDetails)
            // The stored place and the two downloaded ones are all listed, compared sorted.
            await { adapter.items.map { it.title }.sortedBy { it } == listOf("Slavija", "Terazije", "Zemun") }

            // Positions are looked up by id because list order depends on distance.
            tap(list, adapter.items.indexOfFirst { it.id == "b1" })
            await { "Filijala Terazije" in shown(panel) }
            val terazije = shown(panel)
            // The panel's texts are passed as the message so a failure shows what it held.
            assertTrue(terazije.toString(), terazije.containsAll(listOf("Branch", "Mon-Tue", "08.00-16.00",
                "+381 11 111 111", "Phone", "terazije@bank.rs", "E-mail")))
            // The address follows a distance in km, whose value is not checked.
            assertTrue(terazije.toString(), terazije.any { it.endsWith(" km, Terazije 1, Beograd") })

            tap(list, adapter.items.indexOfFirst { it.id == "b2" })
            await { "ATM Slavija" in shown(panel) }
            val slavija = shown(panel)
            assertTrue(slavija.toString(), slavija.containsAll(listOf("ATM", "Sat", "00.00-23.59")))
            // None of Terazije's texts may remain after switching to Slavija.
            assertTrue(slavija.toString(), slavija.none { it == "Filijala Terazije" || it == "Mon-Tue" || it == "Phone" })
            // Kept so the test can later show that a failed request leaves this value in place.
            val details = activity.viewModel.detailsLiveData.value

            // getPOIDetails fails for the stale one: the panel shows its name and the back end's error.
            tap(list, adapter.items.indexOfFirst { it.id == "old" })
            // The error text names the id the back end could not find.
            await { "No POI old" in shown(panel) }
            assertEquals("old", activity.viewModel.selectedPoi?.id)
            // The panel keeps the stale place's name but drops the previous place's details.
            assertTrue(shown(panel).toString(), "Zemun" in shown(panel) && "ATM Slavija" !in shown(panel) && "Sat" !in shown(panel))
            // Its request has ended (with no details) once the model's coroutines have; the model keeps the last.
            await { activity.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
            // Idling delivers any value posted to the LiveData before the comparison.
            shadowOf(Looper.getMainLooper()).idle()
            // Checks for the very same object, not merely equal details.
            assertSame(details, activity.viewModel.detailsLiveData.value)
        } finally {
            ApiClient.serverUrl = before
            backend.stop()
            Thread { db.clearAllTables() }.apply { start() }.join()
        }
    }

    /** The texts the view shows (those of its visible text views). */
    private fun shown(view: View): List<String> = when {
        // Invisible and gone views both count as hidden, and a hidden group hides all its
        // children's texts.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are read depth first in index order.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Measuring and laying out at 1080 by 1920 binds rows before one is looked up; a position
        // without a bound row fails the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails the test if the condition still does not hold at the deadline.
        assertEquals(true, done())
    }
}
