package app

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationPointTest {

    private fun roundTrip(point: LocationPoint): LocationPoint {
        val parcel = Parcel.obtain()
        try {
            point.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return LocationPoint.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun mapActionKeepsItsPlaceThroughAParcel() {
        val copy = roundTrip(LocationPoint().apply { lat = 45.81; lon = 15.97; extra = "Branch"; flag = true })
        assertEquals(45.81, copy.lat, 0.0)
        assertEquals(15.97, copy.lon, 0.0)
        assertEquals("Branch", copy.extra)
        assertTrue(copy.flag)

        val bare = roundTrip(LocationPoint().apply { lat = 1.0; lon = 2.0 })
        assertNull(bare.extra)
        bare.validate()
    }

    @Test
    fun aMapActionWithoutCoordinatesIsRejected() {
        try {
            LocationPoint().apply { lat = 1.0 }.validate()
            fail()
        } catch (e: RuntimeException) {
            assertEquals("Required response field lon of type ActionMaps is missing", e.message)
        }
    }
}
