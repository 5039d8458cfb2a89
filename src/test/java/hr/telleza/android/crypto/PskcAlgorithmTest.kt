package hr.telleza.android.crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PskcAlgorithmTest {
    @Test
    fun anAlgorithmIsFoundByItsUriAndNoUriFindsNone() {
        assertEquals(PskcAlgorithm.HOTP, PskcAlgorithm.fromUri(" urn:ietf:params:xml:ns:keyprov:pskc:hotp "))
        assertEquals(PskcAlgorithm.OCRA_1, PskcAlgorithm.fromUri("urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1"))
        assertNull(PskcAlgorithm.fromUri(""))
    }
}
