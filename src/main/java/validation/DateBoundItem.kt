/*
 * Base for items that limit a date from one side, acting as a minimum or a maximum according to
 * the spec's lowerBound flag. Subclasses supply the bound timestamp. compareTo orders items by
 * that timestamp, placing missing ones first. isWithinBound compares dates after zone adjustment,
 * and shiftToBound moves an exclusive bound one unit inward.
 */
package validation

import app.Bound

abstract class DateBoundItem(
    host: Host,
    private val baseSpec: BaseSpec
) : Item(host, baseSpec.key, baseSpec.referenceKey), Comparable<Any?> {

    abstract fun boundTimestamp(): Timestamp?

    open fun spec(): BaseSpec {
        return baseSpec
    }

    override fun compareTo(other: Any?): Int {
        // Comparing with anything that is not a DateBoundItem, null included, throws a cast
        // exception.
        other as DateBoundItem
        val left = boundTimestamp()
        val right = other.boundTimestamp()

        return when {
            left == null -> if (right == null) 0 else -1
            right == null -> 1
            else -> left.compareWith(right)
        }
    }

    protected fun isWithinBound(left: Timestamp, right: Timestamp?, bound: Bound, include: Boolean): Boolean {
        // A missing right-hand timestamp is never within the bound.
        if (right == null) {
            return false
        }
        val comparison = Calc(left.getMillis(), left.factory)
            .adjust(left.zone().id())
            .compareDate(
                Calc(right.getMillis(), right.factory)
                    .adjust(right.zone().id())
            )
        return when (bound) {
            // For MIN the comparison must be at most zero, and for any other bound at least zero;
            // the include flag decides whether zero counts.
            Bound.MIN -> if (include) comparison <= 0 else comparison < 0
            else -> if (include) comparison >= 0 else comparison > 0
        }
    }

    // An exclusive bound is moved by one unit towards the inside of the range
    protected fun shiftToBound(timestamp: Timestamp): Timestamp {
        if (spec().inclusive) {
            return timestamp
        }

        val bound = if (spec().lowerBound) Bound.MIN else Bound.MAX
        val value = if (bound == Bound.MAX) {
            timestamp.factory.unitField().add(timestamp.getMillis(), -1)
        } else {
            timestamp.factory.unitField().add(timestamp.getMillis(), 1)
        }
        // A new timestamp is created only if adding the unit actually changed the millis.
        return if (value != timestamp.getMillis()) Timestamp(value, timestamp.factory) else timestamp
    }
}
