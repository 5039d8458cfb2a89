package app

import java.math.BigDecimal

/** A number field rule: bounds, the step the value must be a multiple of, and the error to show. */
class NumberFieldRule(val minValue: BigDecimal?, val maxValue: BigDecimal?, val step: BigDecimal, val errorKey: String?)
