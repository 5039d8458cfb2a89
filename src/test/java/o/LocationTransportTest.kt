package o

import android.location.Location
import android.os.Looper
import app.ListenerHolder
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTransportTest {

    private class Positions : LocationCallbackStub() {
        val latitudes = mutableListOf<Double>()
        override fun onLocationResult(locationResult: LocationResult) {
            latitudes.add(locationResult.RemoteActionCompatParcelizer.last().latitude)
        }
    }

    private fun at(latitude: Double) =
        LocationResult(listOf(Location("gps").apply { this.latitude = latitude; longitude = 20.4 }))

    @Test
    fun resultsReachTheCallbackOnItsLooperUntilItIsRemoved() {
        val positions = Positions()
        val holder = ListenerHolder(positions, Looper.getMainLooper(), "LocationCallback")
        val transport = LocationTransport(holder)

        transport.onLocationResult(at(44.8))
        assertEquals(emptyList<Double>(), positions.latitudes)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(44.8), positions.latitudes)

        transport.onLocationResult(at(45.8))
        holder.clear()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(44.8), positions.latitudes)
    }
}
