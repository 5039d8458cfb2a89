/*
 * Checks that AEScreenManager survives a Parcel round trip. The trip must keep its flag, a list of
 * two screens, one screen's ActionUri media item, and the gap between an optional value of 0 and
 * none, and it must keep an empty list apart from a missing one. roundTrip writes, rewinds, reads,
 * and recycles the parcel even when reading throws.
 */
package model

import android.os.Parcel
import app.AEScreenBase
import app.ActionUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEScreenManagerTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Writing leaves the position at the end of the data, so it must go back to 0 before
            // reading.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aScreenDescriptionSurvivesBeingHandedBetweenScreens() {
        val action = ActionUri().apply { uri = "tel:0800123" }
        val withAction = AEScreenBase().apply {
            mediaItem = action
            flag = true
            // 0 here against null on the second screen checks that zero isn't read back as
            // missing.
            optionalValue = 0
            rating = 4
        }
        // Only rating is set; its other fields must come back at their defaults, null or false.
        val bare = AEScreenBase().apply { rating = 2 }
        val manager = AEScreenManager().apply {
            firstList = listOf(withAction, bare)
            flag = true
        }

        val copy = roundTrip({ manager.writeToParcel(it, 0) }, { AEScreenManager.CREATOR.createFromParcel(it) })

        assertTrue(copy.flag)
        // secondList and template were never set and must stay null rather than become empty.
        assertNull(copy.secondList)
        assertNull(copy.template)
        val screens = copy.firstList!!
        assertEquals(2, screens.size)
        val first = screens[0] as AEScreenBase
        assertTrue(first.flag)
        assertEquals(0, first.optionalValue)
        assertEquals(4, first.rating)
        assertNull(first.items)
        assertEquals("tel:0800123", (first.mediaItem as ActionUri).uri)
        val second = screens[1] as AEScreenBase
        assertNull(second.mediaItem)
        assertNull(second.optionalValue)
        assertFalse(second.flag)
        assertEquals(2, second.rating)
    }

    @Test
    fun anEmptyListStaysApartFromAMissingOne() {
        // An empty list must come back as an empty list, not as null.
        val manager = AEScreenManager().apply { firstList = emptyList() }

        val copy = roundTrip({ manager.writeToParcel(it, 0) }, { AEScreenManager.CREATOR.createFromParcel(it) })

        assertEquals(0, copy.firstList!!.size)
        assertNull(copy.secondList)
    }
}
