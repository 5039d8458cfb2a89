package o

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AmountEditTextTest {

    @Test
    fun typedAmountsAreGroupedKeepAtMostTheDecimalPlacesAndStayUnderTheMaximum() {
        val field = AmountEditText(Robolectric.buildActivity(Activity::class.java).create().get())
        field.setText("1234")
        assertEquals("1.234", field.text.toString())
        field.setText("1234,5")
        assertEquals("1.234,5", field.text.toString())
        assertEquals(1234.5, field.parseAmount(), 0.0)
        // digits past the decimal places are dropped, typed zeros are kept
        field.setText("1234,567")
        assertEquals("1.234,56", field.text.toString())
        field.setText("12,0")
        assertEquals("12,0", field.text.toString())
        // an amount over the maximum undoes the edit
        field.maxAmount = BigDecimal("100")
        field.setText("150")
        assertEquals("12", field.text.toString())
        // a minus is dropped unless negative amounts are allowed
        field.setText("-5")
        assertEquals("5", field.text.toString())
        field.allowNegative = true
        field.setText("5-")
        assertEquals("-5", field.text.toString())
    }
}
