/*
 * Checks that ClusterManager merges nearby items into one marker and draws only items inside the
 * visible region, including a region that crosses the antimeridian. FakeMap acts as both the map
 * adapter and the cluster map: it reports a fixed box and camera position and records the title of
 * each marker added. Markers arrive through the main looper, so titlesShown keeps idling it until
 * the expected number of markers has been added or ten seconds have passed.
 */
package o

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import core.MapBitmapDescriptor

import net.cytenix.googlemapsclustering.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClusterManagerTest {

    private class Branch(private val lat: Double, private val lng: Double, override val title: String?) : ClusterItem {
        override val snippet: String? = null
        override fun getLatitude() = lat
        override fun getLongitude() = lng
    }

    /** A map showing the box from [west] to [east] at zoom 3 that keeps the markers added to it. */
    private class FakeMap(private val west: Double, private val east: Double) : MapAdapter, ClusterMap {
        val titles = mutableListOf<String?>()
        override val map: ClusterMap get() = this
        override fun visibleRegion() =
            VisibleRegionHelper.VisibleArea(ClusterBounds(LatLng(80.0, west), LatLng(-80.0, east)))
        override fun cameraPosition() = CameraPosition(LatLng(0.0, 0.0), 3.0f, 0.0f, 0.0f)
        override fun addMarker(options: MarkerBuilder): Marker {
            titles.add(options.options.title)
            // The returned marker wraps a placeholder object, because the fake only records
            // titles.
            return Marker(com.google.android.gms.maps.model.Marker(Any()))
        }
    }

    private fun titlesShown(map: FakeMap, items: List<Branch>, expected: Int): List<String?> {
        val manager = ClusterManager<Branch>(RuntimeEnvironment.getApplication(), map)
        manager.setRenderer(object : ClusterRenderer<Branch> {
            // Each cluster's icon wraps its item count.
            override fun iconFor(cluster: Cluster<Branch>) =
                MapBitmapDescriptor(BitmapDescriptor(ObjectWrapper.wrap(cluster.items.size)))
        })
        manager.addItems(items)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the expected count or after ten seconds, so a missing marker fails the
        // assertion instead of hanging the test.
        while (map.titles.size < expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A pass adds all its markers in one main-thread callback, so none come after these.
        return map.titles
    }

    @Test
    fun nearbyBranchesShareOneMarkerAndAFarOneHasItsOwn() {
        val map = FakeMap(-179.0, 179.0)
        // Belgrade and Pancevo are a fraction of a degree apart and form one cluster at zoom 3;
        // Sydney is far from both and stays alone.
        val items = listOf(Branch(44.81, 20.46, "Belgrade"), Branch(44.87, 20.64, "Pancevo"), Branch(-33.87, 151.21, "Sydney"))

        val titles = titlesShown(map, items, 2)

        // The cluster of two has no title; the lone branch shows its own.
        assertEquals(listOf(null, "Sydney"), titles.sortedBy { it ?: "" })
    }

    @Test
    fun aViewAcrossTheAntimeridianShowsOnlyWhatIsInIt() {
        // West 170 and east -170 give a 20-degree box across the antimeridian: Fiji at longitude
        // 178 lies inside it, Sydney at 151 does not.
        val map = FakeMap(170.0, -170.0)
        val items = listOf(Branch(-17.7, 178.0, "Fiji"), Branch(-33.87, 151.21, "Sydney"))

        val titles = titlesShown(map, items, 1)

        assertEquals(listOf("Fiji"), titles)
    }
}
