/*
 * One validation result with its message and two flags that default to false.
 */
package validation

data class Condition(
    val result: Boolean,
    var message: String?,
    val resetCaret: Boolean = false,
    internal val suppressed: Boolean = false
)
