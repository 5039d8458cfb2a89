package token

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class OcraResponseTest {

    private val key20 = "12345678901234567890".toByteArray()
    private val key32 = "12345678901234567890123456789012".toByteArray()

    @Test
    fun answersTheRfc6287Vectors() {
        // RFC 6287, appendix C.1: OCRA-1:HOTP-SHA1-6:QN08 and OCRA-1:HOTP-SHA256-8:QN08-PSHA1 (PIN 1234).
        val expected = listOf("237653", "243178", "653583", "740991", "608993", "388898", "816933", "224598", "750600", "294470")
        expected.forEachIndexed { digit, code ->
            assertEquals(code, OcraResponse.generate("OCRA-1:HOTP-SHA1-6:QN08", key20, digit.toString().repeat(8)))
        }
        assertEquals("83238735", OcraResponse.generate("OCRA-1:HOTP-SHA256-8:QN08-PSHA1", key32, "00000000", "1234"))
        assertEquals("01501458", OcraResponse.generate("OCRA-1:HOTP-SHA256-8:QN08-PSHA1", key32, "11111111", "1234"))
    }

    @Test
    fun refusesWhatTheSuiteDoesNotAllow() {
        assertThrows(IllegalArgumentException::class.java) { OcraResponse.generate("OCRA-1:HOTP-SHA1-6:QN08", key20, "12ab5678") }
        assertThrows(IllegalArgumentException::class.java) { OcraResponse.generate("OCRA-1:HOTP-SHA1-6:QN08-PSHA1", key20, "12345678") }
        assertThrows(IllegalArgumentException::class.java) { OcraResponse.generate("OCRA-2:HOTP-SHA1-6:QN08", key20, "12345678") }
    }
}
