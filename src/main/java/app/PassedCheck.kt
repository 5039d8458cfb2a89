/*
 * Holds a value that has passed every predicate so far. verify stays passing while each predicate
 * holds, and compute returns the value unchanged.
 */
package app

internal class PassedCheck<T : Any>(
    private val value: T,
    private val tag: String,
    private val mode: ValueCheck.VerificationMode,
    private val logger: CheckLogger
) : ValueCheck<T>() {

    override fun verify(name: String, function: (T) -> Boolean): ValueCheck<T> {
        return if (function(value)) this else
            FailedCheck(value, tag, name, logger, mode)
    }

    override fun compute(): T {
        return value
    }
}
