@file:JvmName("ComparableExtensions")

package app

/**
 * Ensures that a value is within specified bounds.
 *
 * @param T the type of the value to check.
 * @param minimumValue the lower bound for the value, `null` if none
 * @param maximumValue the upper bound for the value, `null` if none
 * @return this value if it's greater than or equal to the lower bound and less than or
 * equal to the upper bound, otherwise returns the lower bound if this value is less than
 * the former or the upper bound if this value is greater than the latter.
 */
internal fun <T : Comparable<T>> T.clampValue(minimumValue: T?, maximumValue: T?) = when {
    // The minimum is checked first, so with min above max a value below min yields min; a null
    // bound is not enforced.
    minimumValue != null && this < minimumValue -> minimumValue
    maximumValue != null && this > maximumValue -> maximumValue
    else -> this
}

/**
 * Checks whether value is in specified range.
 *
 * This function does the same job as [Comparable.rangeTo] and [ClosedRange.contains], but avoids
 * creating an intermediate range object to perform the range containment check.
 */
internal fun <T : Comparable<T>> T.isInRange(from: T, to: T, inclusiveFrom: Boolean, inclusiveTo: Boolean) =
    when {
        // Each end is chosen separately: 5.isInRange(1, 5, true, false) is false, while
        // 1.isInRange(1, 5, true, false) is true.
        inclusiveFrom -> this >= from
        // exclusiveFrom
        else -> this > from
    }
        &&
        (when {
            inclusiveTo -> this <= to
            // exclusiveTo
            else -> this < to
        })
