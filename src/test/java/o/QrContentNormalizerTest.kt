package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.charset.Charset

class QrContentNormalizerTest {

    // A Croatian HUB-3 payment slip as its barcode carries it: one field a line.
    private val slip = listOf(
        "HRVHUB30", "EUR", "000000000012355",
        "ŠIME ŽUŽIĆ", "Ulica 1", "10000 Zagreb",
        "Đuro Čačić d.o.o.", "Ilica 2", "10000 Zagreb",
        "HR1210010051863000160", "HR01", "7336-68949637625-00001",
        "COST", "Uplata po računu 7336, šifra ž"
    ).joinToString("\n")

    private fun parse(bytes: ByteArray): List<ScanField> =
        QrContentNormalizer().parse(BarcodeRecognizer.Result(bytes))

    @Test
    fun slipScannedInLatin2GivesItsFieldsAsUtf8Text() {
        val fields = parse(slip.toByteArray(Charset.forName("ISO-8859-2")))

        assertEquals(1, fields.size)
        assertEquals("common/qrContent", fields[0].key)
        assertEquals(slip, fields[0].value)
        val lines = fields[0].value.split("\n")
        assertEquals("000000000012355", lines[2])
        assertEquals("HR1210010051863000160", lines[9])
        assertEquals("HR01", lines[10])
        assertEquals("7336-68949637625-00001", lines[11])
    }

    @Test
    fun windowsCodesOfTheCaronLettersAreMappedToo() {
        val fields = parse(slip.toByteArray(Charset.forName("windows-1250")))

        assertEquals(slip, fields[0].value)
    }

    @Test
    fun textAlreadyInUtf8PassesUnchangedIncludingItsZCaron() {
        // "ž" is C5 BE in UTF-8, and BE alone is the Latin-2 code for ž: after C5 it stays.
        val utf8 = slip.toByteArray(Charsets.UTF_8)

        assertEquals(slip, parse(utf8)[0].value)
    }
}
