/*
 * Checks onboarding credentials for the given accounts through the "checkOnboardingCredentials"
 * service, as a lazily started IO coroutine. It retries under the "setup" policy and produces an
 * Attempt of OnboardingResult or the caught exception.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class RawParser8(private val host: ServiceHost, private val setupScope: CoroutineScope, private val checkOnboardingCredentialsAccount: List<Account>) : () -> Deferred<Attempt<OnboardingResult>>  {
    override fun invoke() = checkOnboardingCredentials()

    /**
     * Each call creates a new Deferred, so two calls run two independent request loops, and
     * nothing runs until the caller starts or awaits the result.
     */
    fun checkOnboardingCredentials() = host.getService(ApiService::class, "checkOnboardingCredentials").let { checkOnboardingCredentialsProvider ->
        host.retryPolicy("setup").let { checkOnboardingCredentialsRetryPolicy ->
            setupScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                // Repeats the call for as long as the retry policy asks for another attempt
                generateSequence {
                    try {
                        // While shouldRetry keeps returning true the service is called again; the
                        // first attempt the policy declines to retry is the one returned.
                        Attempt(checkOnboardingCredentialsProvider.checkCredentials(checkOnboardingCredentialsAccount))
                    } catch (e: Exception) {
                        Attempt(exception = e)
                    }
                }.first { !checkOnboardingCredentialsRetryPolicy.shouldRetry(it) }
            }
        }
    }
}
