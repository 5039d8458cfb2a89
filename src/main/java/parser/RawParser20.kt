/*
 * Wraps resendActivationCode in a retry loop that runs inside a lazy async coroutine on
 * Dispatchers.IO. Each invoke builds a new Deferred, and the service and the "setup" policy come
 * from apiScope at that moment.
 */
package parser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.SerbiaAccountParser

class RawParser20(
    private val apiScope: ApiScope,
    private val scope: CoroutineScope,
    private val accounts: List<SerbiaAccountParser>
) {
    operator fun invoke(): Deferred<RetryResult<String>> {
        return resendActivationCode()
    }

    fun resendActivationCode(): Deferred<RetryResult<String>> {
        val service = apiScope.get(AccountService::class, "resendActivationCode") as AccountService
        val retryPolicy = apiScope.retryPolicy("setup")
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var result: RetryResult<String>
            do {
                result = try {
                    RetryResult(
                        service.resendActivationCode(accounts)
                    )
                } catch (e: Exception) {
                    // Thrown Exceptions become failed results, so the policy decides whether to
                    // retry them, and the final result is what the Deferred yields.
                    RetryResult(exception = e)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
