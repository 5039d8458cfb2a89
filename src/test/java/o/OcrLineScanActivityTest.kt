package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OcrLineScanActivityTest {

    @Test
    fun aScannedValueReplacesItsKeysValueOrIsAppendedUnderANewKey() {
        val values = listOf(SerbiaAccountParser("payment/iban", "HR1210010051863000160"))

        val updated = values.upsertAccountParser("payment/iban", "HR1723600001101234565")
        assertSame(values, updated)
        assertEquals("HR1723600001101234565", values[0].value)

        val appended = values.upsertAccountParser("payment/amount", "123,55")
        assertNotSame(values, appended)
        assertEquals(1, values.size)
        assertEquals(listOf("payment/iban", "payment/amount"), appended.map { it.key })
        assertEquals("123,55", appended[1].value)
    }

    @Test
    fun keyAndValueTravelInAParcelWithANullValueKeptNull() {
        val parcel = Parcel.obtain()
        SerbiaAccountParser("payment/reference", null).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = SerbiaAccountParser(parcel)
        assertEquals("payment/reference", read.key)
        assertNull(read.value)
        parcel.recycle()
    }
}
