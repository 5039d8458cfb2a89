/*
 * Checks the location that LocationLiveData exposes. The tests observe it with a no-op observer
 * forever and idle the main looper, so the live data is active and its posted updates arrive.
 * Without location permission the value is the DefaultCoordinates point. With fine location
 * permission it starts at the last known GPS fix and then follows each fix that is simulated
 * later.
 */
package app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationLiveDataTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The observer does nothing; observing only matters because LiveData becomes active while it
     * has an active observer.
     */
    private val observer = Observer<Location?> { }

    private fun shownBy(data: LocationLiveData): Location? {
        data.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        // The value is read before the observer is removed, while the live data is still active.
        return data.value.also { data.removeObserver(observer) }
    }

    @Test
    fun withoutPermissionTheDefaultPlaceStays() {
        val location = shownBy(LocationLiveData(context))!!
        // Compared with a 1e-9 tolerance, because latitude and longitude are doubles.
        assertEquals(DefaultCoordinates.latitude(), location.latitude, 1e-9)
        assertEquals(DefaultCoordinates.longitude(), location.longitude, 1e-9)
    }

    @Test
    fun withPermissionTheLastKnownAndThenNewLocationsFollow() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Stored as the manager's last known GPS fix, which the live data should report first.
        val known = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.81; longitude = 15.97; time = 1 }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, known)
        val data = LocationLiveData(context)
        data.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(45.81, data.value!!.latitude, 1e-9)

        val moved = Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.51; longitude = 16.44; time = 2 }
        // Delivers the new fix to the listeners registered with the shadow LocationManager; the
        // idle that follows applies the update.
        shadowOf(manager).simulateLocation(moved)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(43.51, data.value!!.latitude, 1e-9)
        data.removeObserver(observer)
    }
}
