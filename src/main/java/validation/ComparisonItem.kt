/*
 * Validates a value by comparing it with a fixed target, using a data type and an operator from
 * the item's spec. The item's check passes its spec to the companion's compare function, which can
 * also be called directly with any target, fallback message and constraint. A failed result
 * carries the spec's error message, or an empty string when the spec has none.
 */
package validation

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

open class ComparisonItem(
    host: Host,
    spec: SignalSpec
) : Item(host, spec.key, spec.referenceKey) {

    protected var spec: SignalSpec = spec

    final override fun check(id: String?): Condition {
        return Compare.compare(id, spec.comparison.target, spec.errorMessage ?: "", spec.comparison)
    }

    companion object Compare {

        fun compare(
            id: String?,
            right: String?,
            default: String,
            constraint: Comparison
        ): Condition {
            // With no target, the result is valid only when the value is also null.
            if (right == null) {
                return Condition(id == null, if (id == null) null else default)
            }
            if (id == null) {
                return Condition(false, default)
            }
            // Unparseable numbers or dates and an unknown data type or operator all end in the
            // catch below, as a failed condition with the default message.
            return try {
                val comparison: Int = when (constraint.dataType.typeName()) {
                    "CompareDataTypeStringAlphabetical" ->
                        id.compareTo(right)
                    "CompareDataTypeStringLength" ->
                        id.length.compareTo(right.length)
                    "CompareDataTypeDate" -> {
                        val rule = constraint.dataType as DateRule
                        val format = SimpleDateFormat(rule.pattern, Locale.getDefault())
                        // A null from parsing the value fails the check with the default message.
                        format.parse(id)
                            ?.compareTo(format.parse(right))
                            ?: return Condition(false, default)
                    }
                    "CompareDataTypeNumber" ->
                        BigDecimal(id).compareTo(BigDecimal(right))
                    else ->
                        throw IllegalArgumentException("Invalid data type - ${constraint.dataType}")
                }

                // Operator codes: 1 less, 2 less or equal, 3 equal, 4 greater or equal, 5 greater
                val operator = constraint.operator
                // For example, value 5 against target 10 as numbers gives -1, so operators 1 and 2
                // pass and 3 to 5 fail.
                val valid = when (operator) {
                    1 -> comparison < 0
                    2 -> comparison <= 0
                    3 -> comparison == 0
                    4 -> comparison >= 0
                    5 -> comparison > 0
                    else -> throw IllegalArgumentException("Invalid operator - $operator")
                }
                Condition(valid, if (valid) null else default)
            } catch (e: Exception) {
                Condition(false, default)
            }
        }
    }
}
