package common

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentHolderTest {

    private fun roundTrip(holder: IntentHolder): IntentHolder {
        val parcel = Parcel.obtain()
        holder.writeToParcel(parcel, 0)
        parcel.writeInt(77) // what follows the object must stay readable
        parcel.setDataPosition(0)
        val copy = IntentHolder.CREATOR.createFromParcel(parcel)
        assertEquals(77, parcel.readInt())
        parcel.recycle()
        return copy
    }

    @Test
    fun theIntentFieldSurvivesTheTaggedParcelAndAMissingOneStaysNull() {
        val copy = roundTrip(IntentHolder(Intent("open.payments").putExtra("id", 7)))
        assertEquals("open.payments", copy.intent.action)
        assertEquals(7, copy.intent.getIntExtra("id", 0))

        assertNull(roundTrip(IntentHolder(null)).intent)
    }

    @Test
    fun aBooleanParcelReadsBackItsValue() {
        val parcel = Parcel.obtain()
        BooleanParcel(true).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(BooleanParcel(true), BooleanParcel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
