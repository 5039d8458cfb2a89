package hr.telleza.android.crypto

import android.util.Base64
import android.util.Xml
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class KeyMaterialTest {
    private val cipher = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    private val mac = byteArrayOf(9, 9, 9)
    private val cipherB64 = Base64.encodeToString(cipher, Base64.NO_WRAP)

    private fun parserAt(xml: String): XmlPullParser = Xml.newPullParser().apply {
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        setInput(StringReader(xml))
        nextTag()
    }

    /** A provisioned token key's data: encrypted secret with its MAC, counter and time step. */
    @Test
    fun readsProvisionedKeyData() {
        val xml = """<Data xmlns:xenc="http://www.w3.org/2001/04/xmlenc#">
            <Secret><EncryptedValue>
              <xenc:EncryptionMethod Algorithm="http://www.w3.org/2001/04/xmlenc#aes128-cbc"/>
              <xenc:CipherData><xenc:CipherValue>$cipherB64</xenc:CipherValue></xenc:CipherData>
            </EncryptedValue><ValueMAC>${Base64.encodeToString(mac, Base64.NO_WRAP)}</ValueMAC></Secret>
            <Counter><PlainValue>42</PlainValue></Counter>
            <TimeInterval><PlainValue>30</PlainValue></TimeInterval>
          </Data>"""
        val data = KeyMaterial().parseXml(parserAt(xml))

        val secret = data.secret.encryptedValue
        assertEquals("http://www.w3.org/2001/04/xmlenc#aes128-cbc", secret.algorithm)
        assertArrayEquals(cipher, secret.cipherData.cipherValue)
        assertArrayEquals(mac, data.secret.valueMac)
        assertEquals(42L, data.counter.value)
        assertEquals(30, data.timeInterval.value)
        assertNull(data.time)
    }

    @Test
    fun readsMacMethodKey() {
        val xml = """<MACMethod Algorithm="http://www.ietf.org/keyprov/pskc#hmac-sha1"
              xmlns:xenc="http://www.w3.org/2001/04/xmlenc#"><MACKey>
              <xenc:EncryptionMethod Algorithm="http://www.w3.org/2001/04/xmlenc#aes128-cbc"/>
              <xenc:CipherData><xenc:CipherValue>$cipherB64</xenc:CipherValue></xenc:CipherData>
            </MACKey></MACMethod>"""
        val info = MacKeyInfo().parseMac(parserAt(xml))

        assertEquals("http://www.ietf.org/keyprov/pskc#hmac-sha1", info.algorithm)
        assertEquals("http://www.w3.org/2001/04/xmlenc#aes128-cbc", info.macKey.algorithm)
        assertArrayEquals(cipher, info.macKey.cipherData.cipherValue)
    }

    /** A counter that is not a number is left unset; the data after it is still read. */
    @Test
    fun badCounterLeavesItUnset() {
        val xml = "<Data><Counter><PlainValue>x1</PlainValue></Counter>" +
            "<TimeInterval><PlainValue>60</PlainValue></TimeInterval></Data>"
        val data = KeyMaterial().parseXml(parserAt(xml))

        assertNull(data.counter.value)
        assertEquals(60, data.timeInterval.value)
    }
}
