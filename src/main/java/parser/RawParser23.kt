/*
 * Produces a Deferred that, once awaited or started, calls resetSecurityPin on the accounts on
 * Dispatchers.IO, wraps success or Exception in a RetryResult and repeats while the "setup" policy
 * says so.
 */
package parser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.SerbiaAccountParser

class RawParser23(
    private val apiScope: ApiScope,
    private val scope: CoroutineScope,
    private val accounts: List<SerbiaAccountParser>
) {
    operator fun invoke(): Deferred<RetryResult<String>> {
        return resetSecurityPin()
    }

    fun resetSecurityPin(): Deferred<RetryResult<String>> {
        // Resolved at call time, outside the coroutine, so a failed lookup or cast throws from
        // resetSecurityPin itself instead of being captured in the result.
        val service = apiScope.get(AccountService::class, "resetSecurityPin") as AccountService
        val retryPolicy = apiScope.retryPolicy("setup")
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var result: RetryResult<String>
            do {
                result = try {
                    RetryResult(
                        service.resetSecurityPin(accounts)
                    )
                } catch (e: Exception) {
                    RetryResult(exception = e)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
