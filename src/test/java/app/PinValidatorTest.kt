/*
 * Checks PinValidator.validatePin, which returns null when a PIN and its confirmation keep every
 * rule, and otherwise one Int for the first rule broken. check repeats the PIN as its confirmation
 * unless a different confirmation is given.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PinValidatorTest {

    private fun check(pin: String, confirm: String = pin): Int? = PinValidator.validatePin(PinInput(pin), PinInput(confirm))

    @Test
    fun aPinThatKeepsEveryRulePasses() {
        assertNull(check("139746"))
    }

    @Test
    fun theFirstBrokenRuleIsReported() {
        // Each PIN breaks one rule, and each expected Int is the value validatePin returns for it.
        assertEquals(2131886296, check("139746", "139745"))
        assertEquals(2131886291, check("13974"))
        assertEquals(2131886289, check("777777"))
        assertEquals(2131886287, check("654321"))
        assertEquals(2131886290, check("112233"))
        assertEquals(2131886288, check("811112"))
        assertEquals(2131886293, check("121314"))
        assertEquals(2131886294, check("905678"))
    }
}
