package app

import common.ValidationResult
import o.BaseFragment
import java.math.BigDecimal

/** Validates the number typed in a field of [fragment], within [minValue]..[maxValue]. */
abstract class BaseNumberValidator(val fragment: BaseFragment, val minValue: BigDecimal?, val maxValue: BigDecimal?) {
    abstract fun validate(value: String?): ValidationResult
}
