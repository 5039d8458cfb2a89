package app

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntStringPairTest {
    private fun roundTrip(pair: IntStringPair): IntStringPair {
        val parcel = Parcel.obtain()
        try {
            pair.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return IntStringPair.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun codeAndLabelSurviveTheSafeParcelLayoutAndANullLabelStaysNull() {
        assertEquals("7:Visa", roundTrip(IntStringPair(7, "Visa")).toString())
        assertEquals("5:null", roundTrip(IntStringPair(5, null)).toString())
    }
}
