/*
 * Range filter whose bounds come from the minimum and maximum of a Limits value. It reports no
 * maximum, and it tests a value against a single boundary.
 */
package app

import java.math.BigDecimal
import model.Label

public abstract class LimitsRangeFilter constructor(color: FilterConfig, public val limits: Limits) : RangeFilter(color, limits.minValue, limits.maxValue) {
    override fun maxValue(): BigDecimal? {
        return null
    }

    protected open fun isInRange(v: BigDecimal, boundary: BigDecimal?, boundType: BoundType, maxIncl: Boolean, minIncl: Label? = null): Boolean {
        if (boundary == null) {
            // Without a boundary the value never crosses it
            return false
        }

        val c = v.compareTo(boundary)

        // For MIN, true when v is at or below the boundary; for other bound types, true when v is
        // at or above it. maxIncl decides whether equality counts: with v=5 and boundary=5, c is
        // 0, so the result is true only when maxIncl is set.
        return if (boundType == BoundType.MIN) {
            if (maxIncl) {
                c <= 0
            } else {
                c < 0
            }
        } else {
            if (maxIncl) {
                c >= 0
            } else {
                c > 0
            }
        }
    }
}
