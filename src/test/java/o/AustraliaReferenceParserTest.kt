package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.security.MessageDigest

class AustraliaReferenceParserTest {

    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    @Test
    fun thePrefixIsHashedBeforeTheInputAndTheDigestIsCutToTheLength() {
        val digest = sha256("ref" + "HR12" + "null" + "7")
        val hex = digest.joinToString("") { "%02x".format(it) }

        val hashed = AustraliaReferenceParser.hash(7, "ref", arrayOf<Any?>("HR12", arrayOf<Any?>(null, 7)), "SHA-256", 'h')

        assertEquals(hex.substring(0, 7), hashed)
        assertEquals(Base64Coder.encodeToString(digest).substring(0, 10),
            AustraliaReferenceParser.formatDigest(digest, 10, 'a'))
    }

    @Test
    fun anyOtherFormatGivesDecimalDigitsOfTheFirstBlock() {
        val digest = byteArrayOf(0, 0, 0, 1, 2) + ByteArray(27)
        // 0x0102 = 258, written least significant digit first.
        assertEquals("8520", AustraliaReferenceParser.formatDigest(digest, 4, 'd'))
    }

    @Test
    fun aNegativeLengthOrAnUnknownAlgorithmGivesNoHash() {
        assertNull(AustraliaReferenceParser.hash(-1, "ref", arrayOf("x"), "SHA-256", 'h'))
        assertNull(AustraliaReferenceParser.hash(8, "ref", arrayOf("x"), "NO-SUCH-DIGEST", 'h'))
    }
}
