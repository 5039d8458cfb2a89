package parser

/**
 * Decides, after each call, whether the call is made again.
 */
fun interface RetryPolicy {
    fun shouldRetry(result: RetryResult<*>): Boolean
}
