package validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ComparisonItemTest {

    private val number = ComparisonDataType("CompareDataTypeNumber")
    private val alphabetical = ComparisonDataType("CompareDataTypeStringAlphabetical")

    private fun item(target: String?, type: ComparisonDataType, operator: Int) =
        ComparisonItem(object : Host {}, SignalSpec("amount", null, Comparison(target, type, operator), "Too small"))

    @Test
    fun numbersCompareByValueAndStringsAlphabetically() {
        val asNumber = item("9", number, 5).check("12")
        assertTrue(asNumber.result)
        assertNull(asNumber.message)

        val asText = item("9", alphabetical, 5).check("12")
        assertFalse(asText.result)
        assertEquals("Too small", asText.message)
    }

    @Test
    fun datesCompareInTheirPattern() {
        val date = DateRule("dd.MM.yyyy")

        assertTrue(item("31.12.2025", date, 4).check("01.01.2026").result)
        assertFalse(item("31.12.2025", date, 1).check("01.01.2026").result)
    }

    @Test
    fun withoutATargetOnlyNoValuePasses() {
        assertTrue(item(null, number, 3).check(null).result)
        assertFalse(item(null, number, 3).check("1").result)
        assertFalse(item("1", number, 3).check(null).result)
    }

    @Test
    fun badInputFailsInsteadOfThrowing() {
        val notANumber = item("10", number, 2).check("ten")
        assertFalse(notANumber.result)
        assertEquals("Too small", notANumber.message)

        assertFalse(item("10", number, 9).check("5").result)
    }
}
