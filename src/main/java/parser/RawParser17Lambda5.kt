/*
 * Calls updateAccounts on the accounts, wraps each outcome in a RetryResult, and repeats while
 * retryPolicy.shouldRetry returns true.
 */
package parser

import o.SerbiaAccountParser

class RawParser17Lambda5(
    private val accountService: AccountService,
    private val accounts: List<SerbiaAccountParser>,
    private val retryPolicy: RetryPolicy
) {
    suspend fun execute(): RetryResult<Any?> {
        var result: RetryResult<Any?>
        do {
            result = try {
                RetryResult(
                    accountService.updateAccounts(accounts)
                )
            } catch (e: Exception) {
                // Exceptions become results rather than propagating, so the policy judges failures
                // too.
                RetryResult(exception = e)
            }
        } while (retryPolicy.shouldRetry(result))
        return result
    }
}
