/*
 * Builds a lazily started coroutine that verifies the given accounts through the "checkOTPCode"
 * service. It retries under the "setup" policy and delivers the final success or caught failure as
 * an Attempt.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.VerificationResult

/**
 * As a function type it works as a factory: each invocation looks up the service and policy again
 * and returns a fresh Deferred.
 */
internal class RawParser4(private val host: ServiceHost, private val setupScope: CoroutineScope, private val enrollAccount: List<Account>) : () -> Deferred<Attempt<VerificationResult>> {
    override fun invoke() = checkOtp()

    fun checkOtp() =
        host.getService(ApiService::class, "checkOTPCode").let { checkOTPCodeProvider ->
            host.retryPolicy("setup").let { checkOTPCodeRetryPolicy ->
                setupScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                    // Repeats the call for as long as the retry policy asks for another attempt
                    generateSequence {
                        // Exceptions are wrapped rather than thrown, so the retry policy judges
                        // failures as well as successes.
                        try {
                            Attempt(checkOTPCodeProvider.verifyAccounts(enrollAccount))
                        } catch (e: Exception) {
                            Attempt(exception = e)
                        }
                    }.first { !checkOTPCodeRetryPolicy.shouldRetry(it) }
                }
            }
        }
}
