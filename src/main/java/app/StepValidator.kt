/*
 * Checks a number against a step: null passes, otherwise the value must divide evenly by
 * rule.step.
 */
package app

import common.ValidationResult
import o.BaseFragment
import java.math.BigDecimal

class StepValidator(
    fragment: BaseFragment,
    private val rule: NumberFieldRule,
) : BaseNumberValidator(fragment, rule.minValue, rule.maxValue) {
    /**
     * 7.5 with step 2.5 passes; 7 leaves a remainder of 2.0 and fails.
     */
    override fun validate(value: String?): ValidationResult =
        when (value) {
            null -> ValidationResult(true, rule.errorKey)
            else -> ValidationResult(value.toBigDecimal().remainder(rule.step).compareTo(BigDecimal.ZERO) == 0, rule.errorKey)
        }
}
