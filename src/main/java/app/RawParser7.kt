/*
 * Confirms a verification method for the given accounts over the chosen OTP channel, using the
 * "confirmDigitalizationVerificationMethod" service. The call runs lazily on the IO dispatcher, is
 * retried under the "setup" policy and produces an Attempt of RawParser1.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class RawParser7(private val host: ServiceHost, private val setupScope: CoroutineScope, private val otpChannel: String, private val enrollAccount: List<Account>) : () -> Deferred<Attempt<RawParser1>> {
    override fun invoke() = confirmVerification()

    /**
     * with(host) lets getService and retryPolicy below be called on the host without naming it
     * each time.
     */
    fun confirmVerification() = with(host) {
        getService(ApiService::class, "confirmDigitalizationVerificationMethod").let { confirmServiceProvider ->
            retryPolicy("setup").let { confirmRetryPolicy ->
                setupScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                    // Repeats the call for as long as the retry policy asks for another attempt
                    generateSequence {
                        try {
                            // otpChannel and enrollAccount are fixed at construction, so every
                            // retry sends the same arguments.
                            Attempt(confirmServiceProvider.confirm(otpChannel, enrollAccount))
                        } catch (e: Exception) {
                            Attempt(exception = e)
                        }
                    }.first { !confirmRetryPolicy.shouldRetry(it) }
                }
            }
        }
    }
}
