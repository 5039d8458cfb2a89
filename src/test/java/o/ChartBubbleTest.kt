package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartBubbleTest {

    private fun roundTrip(bubble: ChartBubble): ChartBubble {
        val parcel = Parcel.obtain()
        try {
            bubble.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return ChartBubble.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun labelAndOptionalNoteSurviveTheParcel() {
        val withNote = roundTrip(ChartBubble().apply { label = "Savings"; note = "+3%" })
        assertEquals("Savings", withNote.label)
        assertEquals("+3%", withNote.note)
        assertEquals("AEChartBubble", withNote.typeName())

        val withoutNote = roundTrip(ChartBubble().apply { label = "Cards" })
        assertEquals("Cards", withoutNote.label)
        assertNull(withoutNote.note)
        withoutNote.validate()
    }

    @Test(expected = RuntimeException::class)
    fun bubbleWithoutLabelFailsValidation() {
        ChartBubble().validate()
    }
}
