package hr.telleza.android.crypto

import android.util.Xml
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
class MacValueTest {
    @Test
    fun aWrittenMacIsReadBack() {
        val written = StringWriter()
        val serializer = Xml.newSerializer()
        serializer.setOutput(written)
        serializer.startTag("", "ValueMAC")
        MacValue().apply {
            macAlgorithm = "http://www.w3.org/2000/09/xmldsig#hmac-sha1"
            macValue = byteArrayOf(1, 2, 3, -1)
        }.serialize(serializer)
        serializer.endTag("", "ValueMAC")
        serializer.flush()

        val parser = Xml.newPullParser()
        parser.setInput(StringReader(written.toString()))
        parser.nextTag()
        val read = MacValue().parseXml(parser)

        assertEquals("http://www.w3.org/2000/09/xmldsig#hmac-sha1", read.macAlgorithm)
        assertArrayEquals(byteArrayOf(1, 2, 3, -1), read.macValue)
    }
}
