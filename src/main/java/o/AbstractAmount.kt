package o

import java.math.BigDecimal

/** The form an amount field is checked in (the form a field validator checks a field of). */
typealias Metadata = app.ValidationContext

/** Which side of its bound an entered amount must lie on. */
enum class Limit {
    /** At least the bound. */
    MIN,

    /** At most the bound. */
    MAX
}

/** What an amount is checked against; [inclusive] picks the side of the bound. */
interface AmountSpec {
    val inclusive: Boolean
}

/**
 * An amount bound: its [value], the side it limits ([inclusive]), whether the bound itself fails
 * ([strict]) and the text shown with the outcome ([label]).
 */
class AmountData(
    @JvmField val value: BigDecimal,
    override val inclusive: Boolean,
    @JvmField val strict: Boolean,
    @JvmField val label: String?
) : AmountSpec

/** The outcome of checking an entered amount: whether it holds, and the text shown with it. */
class AmountBuilder(@JvmField val valid: Boolean, @JvmField val label: String?)

/** An amount field of a form that checks entered values against its bound. */
abstract class AbstractAmount(@JvmField val state: Metadata, @JvmField val spec: AmountSpec) {

    abstract fun amount(): AmountSpec

    abstract fun withValue(amount: String?): AmountBuilder

    abstract fun decimal(): BigDecimal

    /**
     * Whether [value] of [owner] lies on the [limit] side of [bound]; with [strict] the bound itself
     * fails. No value never holds.
     */
    protected fun isValid(owner: AbstractAmount, bound: BigDecimal, value: BigDecimal?, limit: Limit, strict: Boolean): Boolean {
        if (value == null) {
            return false
        }
        val order = value.compareTo(bound)
        return when (limit) {
            Limit.MIN -> if (strict) order > 0 else order >= 0
            Limit.MAX -> if (strict) order < 0 else order <= 0
        }
    }
}
