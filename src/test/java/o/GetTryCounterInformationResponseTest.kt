package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetTryCounterInformationResponseTest {

    @Test
    fun countersAndLockoutSurviveTheParcelWithMissingOnesStayingNull() {
        val sent = GetTryCounterInformationResponse().apply {
            currentTryCounter = 2
            maxTryCounter = 5
            currentLockoutCounter = null
            maxLockoutTryCounter = 3
            lockedOutUntil = null
        }
        val parcel = Parcel.obtain()
        val read = try {
            sent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            GetTryCounterInformationResponse(parcel)
        } finally {
            parcel.recycle()
        }

        assertEquals(2, read.currentTryCounter)
        assertEquals(5, read.maxTryCounter)
        assertNull(read.currentLockoutCounter)
        assertEquals(3, read.maxLockoutTryCounter)
        assertNull(read.lockedOutUntil)
    }
}
