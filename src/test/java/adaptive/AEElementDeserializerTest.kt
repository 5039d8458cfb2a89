/*
 * Reads single adaptive-screen elements from JSON through the API client's shared mapper and
 * checks that both picker types land in their own models, with their items' nested templates and
 * contents intact. The helper wraps each element in a minimal screen, ignores unknown properties
 * and returns the screen's single parsed item.
 */
package adaptive

import app.AEScreenBase
import com.fasterxml.jackson.databind.DeserializationFeature
import common.ProductPickerModel
import common.SimplePickerModel
import o.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEElementDeserializerTest {

    /** The first element of a screen read as the screen service reads one. */
    private fun element(json: String): Any = ApiClient.mapper.reader()
        .without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .forType(AEScreenBase::class.java).readValue<AEScreenBase>("""{"screenTag":"s","elements":[$json]}""")
        .items!!.single()

    /** How the pickers show is their presenters' tests; here, that a screen's JSON reaches their models. */
    @Test
    fun simpleAndProductPickersAreReadIntoTheirModelsWithTheirTemplatesAndContents() {
        // Both items carry a separator template, which is read back below through getType.
        val simple = element("""{"data#type":"AESimplePicker","aid":"cur","name":"currency","items":[
            {"id":"EUR","label":"EUR","template":{"data#type":"AESeparator","aid":"a"}},
            {"id":"USD","label":"USD","template":{"data#type":"AESeparator","aid":"b"}}]}""") as SimplePickerModel
        assertEquals("currency", simple.name)
        assertEquals(listOf("EUR", "USD"), simple.items.map { it.id })
        assertEquals(listOf("AESeparator", "AESeparator"), simple.items.map { it.template.getType() })

        val product = element("""{"data#type":"AEProductPicker","aid":"prod","name":"product","items":[
            {"id":"p1","content":{"aid":"g1","elements":[{"data#type":"AESeparator","aid":"a"}]}},
            {"id":"p2","content":{"aid":"g2","elements":[]}}]}""") as ProductPickerModel
        assertEquals("product", product.name)
        assertEquals(listOf("p1", "p2"), product.products.map { it.id })
        // p1's content holds one element and p2's holds none, so the sizes 1 and 0 show that each
        // content's elements reach its calendars list.
        assertEquals(listOf(1, 0), product.products.map { it.content.calendars.size })
    }
}
