package o

import android.os.Parcel
import com.google.android.gms.location.LocationAvailability
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationAvailabilityCreatorTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun availabilityIsReadBackFromItsNumberedFields() {
        val entries = arrayOf(LocationData(1, 2, 3L, 4L))

        val available = roundTrip({ LocationAvailability(0, 1, 1, 5L, entries, false).writeToParcel(it, 0) },
            { LocationAvailabilityCreator().createFromParcel(it) as LocationAvailability })
        val unavailable = roundTrip({ LocationAvailability(1000, 1, 1, 5L, null, false).writeToParcel(it, 0) },
            { LocationAvailabilityCreator().createFromParcel(it) as LocationAvailability })

        assertTrue(available.isLocationAvailable)
        assertFalse(unavailable.isLocationAvailable)
    }
}
