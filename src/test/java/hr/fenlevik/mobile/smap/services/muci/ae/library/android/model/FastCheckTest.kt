package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FastCheckTest {

    @Test
    fun balancesSurviveTheParcelWithScaleAndFormat() {
        val format = AmountFormat(2, 3, ".", ",", suffix = " RSD")
        val check = FastCheck(listOf(FastCheckData("Current account", BigDecimal("1250.50"), format)), "2026-12-17T07:00:00")

        val parcel = Parcel.obtain()
        check.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = FastCheck.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        read.checkValidity()
        assertEquals("2026-12-17T07:00:00", read.timestamp)
        val item = read.data.single()
        assertEquals("Current account", item.label)
        assertEquals(BigDecimal("1250.50"), item.balance)
        assertEquals(" RSD", item.format.suffix)
        assertEquals(null, item.format.prefix)
    }

    @Test
    fun aMissingFieldFailsValidity() {
        val error = assertThrows(RuntimeException::class.java) { FastCheckData().checkValidity() }

        assertEquals("Required response field label of type FastCheckData is missing", error.message)
    }
}
