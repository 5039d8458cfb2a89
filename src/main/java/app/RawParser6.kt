/*
 * Wraps a challenge refresh in a lazily started coroutine on the IO dispatcher, retried under the
 * "setup" policy, and reports only whether the call succeeded, as an Attempt of Unit.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class RawParser6(private val host: ServiceHost, private val setupScope: CoroutineScope) : () -> Deferred<Attempt<Unit>> {
    override fun invoke() = refreshChallenge()

    fun refreshChallenge() =
        host.getService(ApiService::class, "getChallengeOnlyForToken").let { getChallengeOnlyForTokenProvider ->
            host.retryPolicy("setup").let { getChallengeOnlyForTokenRetryPolicy ->
                setupScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                    // Repeats the call for as long as the retry policy asks for another attempt
                    generateSequence {
                        try {
                            getChallengeOnlyForTokenProvider.refresh()
                            // refresh returns nothing that is used here, so success is recorded as
                            // Attempt(Unit), and only after the call returns without throwing.
                            Attempt(Unit)
                        } catch (e: Exception) {
                            // A thrown exception becomes a failed Attempt, which the policy may
                            // retry; the sequence stops only when shouldRetry returns false.
                            Attempt(exception = e)
                        }
                    }.first { !getChallengeOnlyForTokenRetryPolicy.shouldRetry(it) }
                }
            }
        }
}
