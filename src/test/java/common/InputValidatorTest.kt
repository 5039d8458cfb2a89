package common

import org.robolectric.RuntimeEnvironment
import hr.telleza.android.ae.core.architecture.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputValidatorTest {

    private class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException()
    }

    private val provider = ValidatorRepository.getInstance(RuntimeEnvironment.getApplication())

    private fun validator(bus: EventBus, vararg rules: ValidationRule) =
        InputValidator(bus, rules.toList(), provider, "pin", Host())

    @Test
    fun theFirstFailingRuleGivesTheErrorAndUnknownRulesHold() {
        val validator = validator(
            EventBus(),
            ValidationRule("required", null, "Required"),
            ValidationRule("minLength", "4", "Too short"),
            ValidationRule("maxLength", "6", "Too long"),
            ValidationRule("regex", "^\\d+$", "Digits only"),
            ValidationRule("serverCheck", null, "never")
        )
        assertEquals("Required", validator.validate(" ", ValueValidator.Trigger.Source(3)).message)
        assertEquals("Too short", validator.validate("12", ValueValidator.Trigger.Source(3)).message)
        assertEquals("Too long", validator.validate("1234567", ValueValidator.Trigger.Source(3)).message)
        assertEquals("Digits only", validator.validate("12a4", ValueValidator.Trigger.Source(3)).message)
        val ok = validator.validate("1234", ValueValidator.Trigger.Source(3))
        assertTrue(ok.isValid)
        assertNull(ok.message)
    }

    @Test
    fun aSilentValidationKeepsItsResultWithoutTellingTheListener() {
        val validator = validator(EventBus(), ValidationRule("required", null, "Required"))
        val told = mutableListOf<ValidationResult>()
        validator.observe(Host(), object : ValidationListener<ValidationResult> {
            override fun onValidated(state: ValidationResult) { told += state }
            override fun onRevalidate(reason: ValueValidator.Trigger, first: List<ValidationError>) = Unit
        })
        validator.validate(null, ValueValidator.Trigger.Source(4))
        assertFalse(validator.lastResult()!!.valid)
        assertTrue(told.isEmpty())
        validator.validate(null, ValueValidator.Trigger.Source(2))
        assertEquals("Required", told.single().message)
    }

    @Test
    fun aComparedFieldsChangeAsksForANewValidationAgainstItsValue() {
        val bus = EventBus()
        val validator = validator(bus, ValidationRule("compareKey", "newPin", "PINs differ"))
        var revalidations = 0
        validator.observe(Host(), object : ValidationListener<ValidationResult> {
            override fun onValidated(state: ValidationResult) = Unit
            override fun onRevalidate(reason: ValueValidator.Trigger, first: List<ValidationError>) { revalidations++ }
        })
        bus.channel("MAIN").publish("newPin", "1234", null)
        assertEquals(1, revalidations)
        assertFalse(validator.validate("4321", ValueValidator.Trigger.Source(3)).valid)
        assertTrue(validator.validate("1234", ValueValidator.Trigger.Source(3)).valid)
    }
}
