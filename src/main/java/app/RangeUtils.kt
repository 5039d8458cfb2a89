package app

/** Range checks with each bound inclusive or exclusive. */
object RangeUtils {
    fun <T : Comparable<T>> isInRange(value: T, min: T, max: T, minInclusive: Boolean, maxInclusive: Boolean): Boolean {
        val aboveMin = if (minInclusive) value >= min else value > min
        val belowMax = if (maxInclusive) value <= max else value < max
        return aboveMin && belowMax
    }
}
