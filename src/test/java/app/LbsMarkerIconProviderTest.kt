/*
 * Checks the marker images on the places map in two ways. The first test writes two places into
 * LbsActivity's database on a worker thread and opens LbsActivity. It polls until both the map and
 * the list show both places, then compares icon bitmap widths for plain and selected markers, and
 * clears the tables at the end. The second test calls LbsMarkerIconProvider.clusterIcon directly.
 * It checks that clusters whose counts give the same label return the same icon instance, while
 * counts with different labels return different ones.
 */
package app

import android.graphics.Bitmap
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.Marker
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.Cluster
import o.LbsActivity
import o.LbsMapView
import o.NativeObject
import o.PoiAdapter
import o.PoiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LbsMarkerIconProviderTest {
    /**
     * Builds a stored database row (model.PoiItem, not the o.PoiItem used for clusters); optionalA
     * takes the place name, which the markers show as their title.
     */
    private fun stored(id: String, name: String, type: Int, lat: Double, lon: Double) = model.PoiItem().apply {
        this.id = id; countryId = "RS"; countryName = "Serbia"; status = "open"; this.type = type
        this.lat = lat; this.lon = lon; optionalA = name; optionalC = "Beograd"; services = mutableListOf("atm")
    }

    /**
     * Unwraps the Bitmap behind the marker's BitmapDescriptor and returns its width in pixels; the
     * 32 and 40 checked below are compared as raw pixel widths.
     */
    private fun size(marker: Marker): Int = ObjectWrapper.unwrap<Bitmap>(marker.icon.remoteObject).width

    /**
     * Polls for up to 10 seconds, idling the main looper each round, and returns quietly on
     * timeout, so a miss shows up as a failed assertion afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theMapMarksEachPlaceWithTheImageOfItsKindAndThePickedOneApart() {
        val db = LbsActivity.database(RuntimeEnvironment.getApplication())
        // Room rejects database access on the main thread by default, so the rows are written on a
        // worker thread; join() makes sure they exist before the activity opens.
        Thread {
            db.poiServiceDao().insert(listOf(NativeObject("atm", "ATM")))
            db.poiItemDao().insertAll(listOf(
                stored("1", "Knez Mihailova", 1, 44.8176, 20.4569),
                stored("2", "Zemun", 2, 44.8430, 20.4010),
            ))
        }.apply { start() }.join()
        try {
            val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
            val map = activity.requireViewById<LbsMapView>(R.id.lbsMap)
            val adapter = activity.requireViewById<RecyclerView>(R.id.recyclerView).adapter as PoiAdapter
            // Markers that have been removed are skipped, so only the markers still on the map
            // count toward the two expected places.
            waitFor { map.markers.count { !it.isRemoved } == 2 && adapter.items.size == 2 }
            val markers = map.markers.filter { !it.isRemoved }.associateBy { it.title }

            // An ATM and a branch: images of the plain marker size (32dp), not the same image.
            assertEquals(32, size(markers.getValue("Knez Mihailova")))
            assertEquals(32, size(markers.getValue("Zemun")))
            assertNotSame(markers.getValue("Knez Mihailova").icon, markers.getValue("Zemun").icon)

            // The place picked in the list gets the larger image of a selected marker.
            activity.onPoiSelected(adapter.items.first { it.title == "Zemun" })
            // Runs the posted work of the selection, so the marker icons are updated before they
            // are measured.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(40, size(markers.getValue("Zemun")))
            assertEquals(32, size(markers.getValue("Knez Mihailova")))
        } finally {
            // Runs in finally and off the main thread, so the stored places are gone even when an
            // assertion fails and later tests start with empty tables.
            Thread { db.clearAllTables() }.apply { start() }.join()
        }
    }

    @Test
    fun clustersOfTenOrMorePlacesShareTheImageOfTheirSizeBucket() {
        // The provider is used on its own, without a map or an activity.
        val icons = LbsMarkerIconProvider(RuntimeEnvironment.getApplication())
        // A cluster of count items, all at one point, with the same four trailing coordinates each
        // time.
        fun cluster(count: Int) = Cluster(44.8, 20.4, List(count) { PoiItem("$it", "p$it", null, null, emptyList(), 44.8, 20.4) },
            45.0, 20.0, 44.0, 21.0)

        // 37 and 49 both show "20+"; 7 and 8 show their own counts; 1500 shows "999+".
        assertSame(icons.clusterIcon(cluster(37)), icons.clusterIcon(cluster(49)))
        // 49 and 50 fall on either side of a bucket edge, so their icons are different instances.
        assertNotSame(icons.clusterIcon(cluster(49)), icons.clusterIcon(cluster(50)))
        assertNotSame(icons.clusterIcon(cluster(7)), icons.clusterIcon(cluster(8)))
        // Counts above the cap share the capped label, so 1500 and 999 get the very same icon.
        assertSame(icons.clusterIcon(cluster(1500)), icons.clusterIcon(cluster(999)))
    }
}
