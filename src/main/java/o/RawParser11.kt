/*
 * Fetches public user details for the given entries as a Deferred Attempt of UserDetails, run
 * lazily on the IO dispatcher. Callers get the same kind of job from invoke or from createRequest,
 * and each call of either creates a separate job with its own retry loop.
 */
package o

import model.UserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@Suppress("unused")
class RawParser11(private val locator: ApiClient,
                  private val scope: CoroutineScope,
                  private val entries: List<Entry>) : () -> Deferred<Attempt<UserDetails>> {

    override operator fun invoke(): Deferred<Attempt<UserDetails>> {
        return createRequest()
    }

    fun createRequest(): Deferred<Attempt<UserDetails>> {
        val service = locator.endpoint(ApiService::class, "getUserDetailsPublic")
        val listener = locator.retryPolicy("setup")
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var attempt: Attempt<UserDetails>
            // Repeat the call as long as the listener asks for a retry
            do {
                attempt = try {
                    Attempt(service.getUserDetailsPublic(entries))
                } catch (e: Exception) {
                    Attempt<UserDetails>(error = e)
                }
            } while (listener.shouldRetry(attempt))
            // The last Attempt, success or error, becomes the Deferred's value once the listener
            // stops asking for retries.
            attempt
        }
    }
}
