/*
 * Checks PoiItem.validate, run without Robolectric. A complete item passes without throwing. A
 * missing required string or number throws a RuntimeException whose message names the missing
 * field.
 */
package model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PoiItemTest {

    /**
     * Sets every field the passing check needs, including the numbers type, lon and lat and the
     * services list.
     */
    private fun complete() = PoiItem().apply {
        id = "17"
        countryId = "RS"
        countryName = "Serbia"
        status = "open"
        type = 1
        lon = 20.46
        lat = 44.81
        services = mutableListOf("ATM")
    }

    @Test
    fun aCompleteItemPasses() {
        complete().validate()
    }

    @Test
    fun aMissingRequiredStringIsNamed() {
        val item = PoiItem().apply { id = "17" }

        val error = assertThrows(RuntimeException::class.java) { item.validate() }

        // With only id set, the message names countryId, not some later field such as status.
        assertEquals("Required response field countryId of type POIItem is missing", error.message)
    }

    @Test
    fun aMissingNumberIsReportedLikeAMissingField() {
        val item = PoiItem().apply {
            id = "17"
            countryId = "RS"
            countryName = "Serbia"
            status = "open"
        }

        val error = assertThrows(RuntimeException::class.java) { item.validate() }

        // All required strings are set and type is not, so a missing number is reported in the
        // same wording as a missing string.
        assertEquals("Required response field type of type POIItem is missing", error.message)
    }
}
