package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test

class QrContentNormalizerTest {

    private fun parse(vararg bytes: Int): List<ScanField> =
        QrContentNormalizer().parse(BarcodeRecognizer.Result(ByteArray(bytes.size) { bytes[it].toByte() }))

    @Test
    fun singleByteSerbianLettersOfAPaymentCodeBecomeUtf8UnderTheQrContentKey() {
        // "N:" then Š (0x8A, Windows-1250), đ (0xF0), Č (0xC8), ž (0x9E, Windows-1250) and Ž (0xAE, ISO-8859-2).
        val fields = parse('N'.code, ':'.code, 0x8A, 0xF0, 0xC8, 0x9E, 0xAE)
        assertEquals(listOf(ScanField("common/qrContent", "N:ŠđČžŽ")), fields)
    }

    @Test
    fun textThatIsAlreadyUtf8IsLeftAsItIs() {
        // "ž" in UTF-8 is C5 BE; BE alone would be ISO-8859-2 "ž", but after C5 it stays.
        val utf8 = "R:123|N:Ćuković žiro".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        assertEquals("R:123|N:Ćuković žiro", parse(*utf8).single().value)
    }
}
