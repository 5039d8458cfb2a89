package o

import android.os.Parcel
import app.ChartData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartResponseTest {

    private fun roundTrip(response: ChartResponse): ChartResponse {
        val parcel = Parcel.obtain()
        try {
            response.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return ChartResponse.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun chartDataIsRebuiltByItsClassAndAMissingStyleStaysNull() {
        val read = roundTrip(ChartResponse().apply { chartData = ChartData() })
        assertTrue(read.chartData is ChartData)
        assertNull(read.chartStyle)
        assertEquals("AEChart", read.typeName())
        assertEquals("AEChart", read.getTypeName())
    }

    @Test
    fun responseWithoutDataReadsBackEmpty() {
        val read = roundTrip(ChartResponse())
        assertNull(read.chartData)
        assertNull(read.chartStyle)
        read.validate()
    }
}
