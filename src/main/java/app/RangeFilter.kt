package app

import java.math.BigDecimal

/**
 * A filter over values between a lower and an upper bound (either may be missing), set up by its
 * [config].
 */
abstract class RangeFilter(val config: FilterConfig, private val min: BigDecimal?, private val max: BigDecimal?) {

    /** The lower bound, or null when there is none. */
    open fun minValue(): BigDecimal? = min

    /** The upper bound, or null when there is none. */
    open fun maxValue(): BigDecimal? = max
}

/** What a [RangeFilter] is set up with. */
interface FilterConfig

/** Which side of a range a bound stands on. */
enum class BoundType {
    MIN,
    MAX
}

/** The lowest and highest values allowed (either may be missing). */
class Limits(val minValue: BigDecimal?, val maxValue: BigDecimal?)
