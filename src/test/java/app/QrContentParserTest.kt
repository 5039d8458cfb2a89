package app

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test

class QrContentParserTest {
    @Test
    fun aReadQrCodeBecomesOneEntryUnderTheQrContentKey() {
        val entries = QrContentParser().parse(BarcodeRecognizer.Result("K:PR|V:01|R:160000000000000000".toByteArray()))
        assertEquals(listOf("common/qrContent" to "K:PR|V:01|R:160000000000000000"), entries.map { it.key to it.value })
    }
}
