// Stand-in for androidx.window's FailedSpecification, carried under another name: a check whose
// predicate failed. It stays failed; computing it throws (STRICT), logs the failure (LOG) or stays
// silent (QUIET), and gives no value.
package app

internal class FailedCheck<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: CheckLogger,
    private val mode: ValueCheck.VerificationMode,
) : ValueCheck<T>() {

    override fun verify(name: String, function: (T) -> Boolean): ValueCheck<T> = this

    override fun compute(): T? {
        val text = "$message value: $value"
        when (mode) {
            VerificationMode.STRICT -> throw IllegalStateException(text)
            VerificationMode.LOG -> logger.debug(tag, text)
            VerificationMode.QUIET -> {}
        }
        return null
    }
}
