package hr.telleza.android.crypto

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class KeyContainerTest {

    private fun parserAt(xml: String): XmlPullParser = Xml.newPullParser().apply {
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        setInput(StringReader(xml))
        nextTag()
    }

    /** A provisioned OCRA key: its algorithm, suite, response format, data and extensions. */
    @Test
    fun readsAnOcraKeyWithItsSuiteResponseFormatAndExtensions() {
        val xml = """<Key Algorithm="urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1">
            <Issuer>Bank</Issuer>
            <AlgorithmParameters>
              <Suite>OCRA-1:HOTP-SHA256-8:QN08-PSHA1</Suite>
              <ChallengeFormat Encoding="DECIMAL" Min="8" Max="8"/>
              <ResponseFormat Encoding="DECIMAL" Length="8"/>
            </AlgorithmParameters>
            <Data><Counter><PlainValue>7</PlainValue></Counter></Data>
            <Extensions definition="apps"><ApplicationName>mtoken</ApplicationName><ApplicationName>sign</ApplicationName></Extensions>
          </Key>"""
        val key = KeyContainer().parseXml(parserAt(xml))

        assertEquals("urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1", key.algorithm)
        assertEquals("OCRA-1:HOTP-SHA256-8:QN08-PSHA1", key.algorithmParameters.suite)
        assertEquals(ValueEncoding.DECIMAL, key.algorithmParameters.responseFormat.encoding)
        assertEquals(8L, key.algorithmParameters.responseFormat.length)
        assertEquals(7L, key.data.counter.value)
        assertEquals(listOf<Any>("mtoken", "sign"), key.extensions.single().applicationNames)
    }

    /** An unknown encoding ends the response format's reading: no encoding, length as far as read. */
    @Test
    fun aResponseFormatWithAnUnknownEncodingKeepsNone() {
        val format = SuiteDescriptor.ResponseFormat().parseXml(parserAt("""<ResponseFormat Encoding="OCTAL" Length="6"/>"""))

        assertNull(format.encoding)
        assertEquals(0L, format.length)
    }
}
