package parser

/**
 * The outcome of one service call: the value it returned, or the exception it threw. A retry
 * policy judges both alike.
 */
class RetryResult<T>(
    val value: T? = null,
    val exception: Exception? = null
) {
    /** The o package's callers name the thrown exception "error". */
    constructor(error: Exception) : this(null, error)

    val isSuccess: Boolean
        get() = exception == null

    /** value and exception under the names the chart loads read them by. */
    val data: T? get() = value
    val error: Exception? get() = exception
}
