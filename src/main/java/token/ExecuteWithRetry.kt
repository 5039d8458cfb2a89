package token

import app.TaskResult
import model.AccountParser

/**
 * Calls the service until the retry policy accepts the result; a thrown exception becomes an error result.
 */
suspend fun executeWithRetry(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<Any> {
    var result: TaskResult<Any>
    // Always calls the service at least once, and stops only when shouldRetry returns false.
    do {
        result = try {
            val value = service.execute(accounts)
            TaskResult(value, null)
        } catch (error: Exception) {
            TaskResult(null, error)
        }
    } while (retry.shouldRetry(result))
    return result
}
