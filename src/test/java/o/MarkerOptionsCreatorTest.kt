package o

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import common.ParcelWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkerOptionsCreatorTest {

    private fun readBack(write: (Parcel) -> Unit): MarkerOptionsData {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return MarkerOptionsCreator().createFromParcel(parcel) as MarkerOptionsData
    }

    @Test
    fun markerOptionsComeBackFromTheParcelTheyWereWrittenTo() {
        val branch = MarkerOptionsData(LatLng(44.8, 20.4), "Branch", "Open 8-16", null, 0.5f, 1.0f,
            false, true, false, 30f, 0.5f, 0f, 0.8f, 2f, 1, null, 3, "ATM", 4f)
        val read = readBack { branch.writeToParcel(it, 0) }
        assertEquals(44.8, read.position.latitude, 1e-9)
        assertEquals("Branch", read.title)
        assertEquals("Open 8-16", read.snippet)
        assertEquals(1.0f, read.anchorV)
        assertEquals(true, read.visible)
        assertEquals(30f, read.rotation)
        assertEquals(0.8f, read.alpha)
        assertEquals(2f, read.zIndex)
        assertEquals("ATM", read.string20)
    }

    @Test
    fun absentFieldsTakeTheMarkerDefaultsAndUnknownIdsAreSkipped() {
        val read = readBack {
            val start = ParcelWriter.beginHeader(it)
            ParcelWriter.writeString(it, 3, "Branch", false)
            ParcelWriter.writeInt(it, 40, 7)
            ParcelWriter.finishHeader(it, start)
        }
        assertEquals("Branch", read.title)
        assertNull(read.position)
        assertEquals(1.0f, read.alpha)
        assertEquals(0.5f, read.infoWindowAnchorU)
        assertEquals(0f, read.anchorU)
    }
}
