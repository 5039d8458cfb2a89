/*
 * Calls syncAccounts on the accounts in a suspend loop, wrapping each outcome in a RetryResult
 * until retryPolicy.shouldRetry returns false.
 */
package parser

import o.SerbiaAccountParser

class RawParser18Lambda5(
    private val accountService: AccountService,
    private val accounts: List<SerbiaAccountParser>,
    private val retryPolicy: RetryPolicy
) {
    suspend fun execute(): RetryResult<Any?> {
        var result: RetryResult<Any?>
        do {
            result = try {
                RetryResult(
                    accountService.syncAccounts(accounts)
                )
            } catch (e: Exception) {
                RetryResult(exception = e)
            }
        } while (retryPolicy.shouldRetry(result))
        // Holds the last attempt, success or failure; the do-while ensures at least one call.
        return result
    }
}
