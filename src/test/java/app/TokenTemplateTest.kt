package app

import org.junit.Assert.assertEquals
import org.junit.Test

class TokenTemplateTest {
    @Test
    fun codesFollowRfc4226() {
        val secret = "12345678901234567890".toByteArray()
        val expected = listOf("755224", "287082", "359152", "969429", "338314", "254676", "287922", "162583", "399871", "520489")
        expected.forEachIndexed { counter, code -> assertEquals(code, TokenTemplate.oneTimeCode(secret, counter.toLong(), 6)) }
        // Eight digits of the same truncated value (1094287082).
        assertEquals("94287082", TokenTemplate.oneTimeCode(secret, 1, 8))
    }
}
