package hr.telleza.android.crypto

import android.util.Xml
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import javax.xml.namespace.QName

@RunWith(RobolectricTestRunner::class)
class KeyInfoDerivationTest {

    private fun parserAt(xml: String): XmlPullParser = Xml.newPullParser().apply {
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        setInput(StringReader(xml))
        nextTag()
    }

    private fun derivedKey(iterations: String) = """<xenc11:DerivedKey xmlns:xenc11="http://www.w3.org/2009/xmlenc11#"
            xmlns:pkcs5="http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#">
          <xenc11:KeyDerivationMethod Algorithm="http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#pbkdf2">
            <pkcs5:PBKDF2-params>
              <Salt><Specified>Ej7/PEpyEpw=</Specified></Salt>
              <IterationCount>$iterations</IterationCount>
              <KeyLength>16</KeyLength>
              <PRF/>
            </pkcs5:PBKDF2-params>
          </xenc11:KeyDerivationMethod>
          <xenc:ReferenceList xmlns:xenc="http://www.w3.org/2001/04/xmlenc#"><xenc:DataReference URI="#ED"/></xenc:ReferenceList>
          <xenc11:MasterKeyName>My Password 1</xenc11:MasterKeyName>
        </xenc11:DerivedKey>"""

    private fun pbkdf2Of(xml: String): Pbkdf2Params {
        val binder = XmlBinder(QName("http://www.org.w3.org/2000/09/xmldsig#", "DerivedKey"), KeyInfoDerivation::class.java, null)
            .parse(parserAt(xml))
        return (binder.value.keyDerivationMethod.value.single() as XmlBinder<*>).value as Pbkdf2Params
    }

    /** A PSKC derived key, bound the way the key package reader binds it, gives its PBKDF2 salt, iterations and key length. */
    @Test
    fun aDerivedKeyGivesItsPbkdf2Parameters() {
        val params = pbkdf2Of(derivedKey("1000"))

        assertArrayEquals(byteArrayOf(0x12, 0x3e, 0xff.toByte(), 0x3c, 0x4a, 0x72, 0x12, 0x9c.toByte()), params.salt.value)
        assertEquals(1000, params.iterationCount)
        assertEquals(16, params.keyLength)
    }

    /** A malformed iteration count ends the reading: what came before stays, the rest is absent. */
    @Test
    fun aMalformedIterationCountKeepsTheSaltOnly() {
        val params = pbkdf2Of(derivedKey("many"))

        assertEquals(8, params.salt.value.size)
        assertNull(params.iterationCount)
        assertNull(params.keyLength)
    }

    /** An encryption method keeps its algorithm and reads its derived key to the end, so the parser stands on its own end tag. */
    @Test
    fun anEncryptionMethodReadsPastItsDerivedKey() {
        val parser = parserAt("""<EncryptionMethod Algorithm="http://www.w3.org/2001/04/xmlenc#aes128-cbc">${derivedKey("1000")}</EncryptionMethod>""")
        val method = EncryptionMethod().parseEncryptionMethod(parser)

        assertEquals("http://www.w3.org/2001/04/xmlenc#aes128-cbc", method.algorithm)
        assertEquals(XmlPullParser.END_TAG, parser.eventType)
        assertEquals("EncryptionMethod", parser.name)
    }
}
