package token

import app.TaskResult

/**
 * Decides, after each token service call, whether the call is made again.
 */
fun interface RetryPolicy {
    fun shouldRetry(result: TaskResult<Any>): Boolean
}
