package o

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LbsPoiDetailsTest {

    @Test
    fun aTappedPoiHasItsDetailsLoadedAndOneTheBankNoLongerListsKeepsThoseShown() {
        val backend = BackendServer.start(0, null, ApiClient.mapper.readTree("""[
            {"data#type":"POIItem","id":"b1","countryId":"RS","countryName":"Serbia","status":"open","type":2,"lat":44.8176,"lon":20.4569,"optionalA":"Terazije","optionalC":"Beograd","services":["branch"]}
        ]"""), ApiClient.mapper.readTree("""[{"id":"branch","name":"Branch"}]"""))
        val before = ApiClient.serverUrl
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        val db = LbsActivity.database(RuntimeEnvironment.getApplication())
        try {
            // A branch stored by an earlier download that the bank no longer lists.
            Thread {
                db.clearAllTables()
                db.poiItemDao().insertAll(listOf(model.PoiItem().apply {
                    id = "old"; countryId = "RS"; countryName = "Serbia"; status = "open"; type = 2
                    lat = 44.8430; lon = 20.4010; optionalA = "Zemun"; optionalC = "Beograd"; services = mutableListOf("branch")
                }))
            }.apply { start() }.join()

            val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
            val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
            val adapter = list.adapter as PoiAdapter
            await { adapter.items.map { it.title }.sortedBy { it } == listOf("Terazije", "Zemun") }

            tap(list, adapter.items.indexOfFirst { it.id == "b1" })
            await { activity.viewModel.detailsLiveData.value != null }
            val details = activity.viewModel.detailsLiveData.value
            assertNotNull(details)
            assertEquals("b1", activity.viewModel.selectedPoi?.id)

            // getPOIDetails fails for the stale one: it is selected, the details shown stay.
            tap(list, adapter.items.indexOfFirst { it.id == "old" })
            await { activity.viewModel.selectedPoi?.id == "old" }
            // Its request has ended (with no details) once the model's coroutines have.
            await { activity.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(details, activity.viewModel.detailsLiveData.value)
        } finally {
            ApiClient.serverUrl = before
            backend.stop()
            Thread { db.clearAllTables() }.apply { start() }.join()
        }
    }

    private fun tap(list: RecyclerView, position: Int) {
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
        assertEquals(true, done())
    }
}
