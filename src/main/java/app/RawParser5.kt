/*
 * Builds a lazily started coroutine that sends a consent acceptance for the given accounts through
 * the "acceptSmartKeyConsent" service. It retries under the "setup" policy and yields an Attempt
 * holding a String or the caught exception.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class RawParser5(private val host: ServiceHost, private val setupScope: CoroutineScope, private val setupEnrollAccount: List<Account>) : () -> Deferred<Attempt<String>> {
    override fun invoke() = acceptConsent()

    /**
     * The service and policy are fetched when this is called, but because of CoroutineStart.LAZY
     * the request runs on Dispatchers.IO only once the returned Deferred is started or awaited.
     */
    fun acceptConsent() =
        host.getService(ApiService::class, "acceptSmartKeyConsent").let { acceptSmartKeyConsentProvider ->
            host.retryPolicy("setup").let { acceptSmartKeyConsentRetryPolicy ->
                setupScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                    // Repeats the call for as long as the retry policy asks for another attempt
                    generateSequence {
                        try {
                            Attempt(acceptSmartKeyConsentProvider.acceptConsent(setupEnrollAccount))
                        } catch (e: Exception) {
                            Attempt(exception = e)
                        }
                    }.first { !acceptSmartKeyConsentRetryPolicy.shouldRetry(it) }
                }
            }
        }
}
