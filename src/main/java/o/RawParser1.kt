/*
 * Sends acceptDisclaimer with the given entries inside a lazily started coroutine and hands back
 * the Deferred Attempt. Each invocation builds a new job. Failures become error Attempts rather
 * than thrown exceptions, and the setup retry policy decides whether to call again.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@Suppress("unused")
class RawParser1(private val locator: ApiClient,
                 private val scope: CoroutineScope,
                 private val entries: List<Entry>) : () -> Deferred<Attempt<String>> {

    override operator fun invoke(): Deferred<Attempt<String>> {
        return createRequest()
    }

    fun createRequest(): Deferred<Attempt<String>> {
        val service = locator.endpoint(ApiService::class, "acceptDisclaimer")
        val listener = locator.retryPolicy("setup")
        // With LAZY start, nothing is sent until the caller starts or awaits the Deferred.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var attempt: Attempt<String>
            // Repeat the call as long as the listener asks for a retry
            do {
                attempt = try {
                    Attempt(service.acceptDisclaimer(entries))
                } catch (e: Exception) {
                    Attempt<String>(error = e)
                }
            } while (listener.shouldRetry(attempt))
            attempt
        }
    }
}
