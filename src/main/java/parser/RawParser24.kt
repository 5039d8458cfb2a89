/*
 * Returns a lazily started Deferred whose body calls sendOtpCode on the accounts on Dispatchers.IO
 * and retries under the "setup" policy, yielding the last RetryResult.
 */
package parser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.SerbiaAccountParser

class RawParser24(
    private val apiScope: ApiScope,
    private val scope: CoroutineScope,
    private val accounts: List<SerbiaAccountParser>
) {
    operator fun invoke(): Deferred<RetryResult<String>> {
        return sendOtpCode()
    }

    fun sendOtpCode(): Deferred<RetryResult<String>> {
        val service = apiScope.get(AccountService::class, "sendOTPCode") as AccountService
        val retryPolicy = apiScope.retryPolicy("setup")
        // Because of CoroutineStart.LAZY, invoke only builds the job; the job is a child of scope,
        // so cancelling scope cancels it.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var result: RetryResult<String>
            do {
                result = try {
                    RetryResult(
                        service.sendOtpCode(accounts)
                    )
                } catch (e: Exception) {
                    RetryResult(exception = e)
                }
            } while (retryPolicy.shouldRetry(result))
            // Returned without unwrapping, so callers inspect the RetryResult for a value or an
            // exception.
            result
        }
    }
}
