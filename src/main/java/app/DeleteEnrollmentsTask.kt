/*
 * Wraps a delete-enrollments call as a function that returns a lazy Deferred. The call is run on
 * the IO dispatcher and repeated while the "setup" retry policy accepts the result. Failures are
 * returned inside the result rather than thrown.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import parser.RetryResult as CallResult
import parser.ServiceLocator

class DeleteEnrollmentsTask(
    private val activated: ServiceLocator,
    private val scope: CoroutineScope,
    private val items: List<RequestItem>
) : () -> Deferred<CallResult<String>> {
    override fun invoke(): Deferred<CallResult<String>> = read()

    fun read(): Deferred<CallResult<String>> {
        // The service and policy are looked up when read is called, not when the Deferred starts.
        val get = activated.get(ItemsCall::class, "deleteEnrollments") as ItemsCall
        val setting = activated.retryPolicy("setup")
        // With LAZY start the call runs only once the Deferred is started or awaited.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // Repeats the call for as long as the retry policy asks for it
            var result: CallResult<String>
            do {
                result = try {
                    CallResult(get.execute(items), null)
                } catch (e: Exception) {
                    // The exception becomes the result's second value so the retry policy can
                    // inspect it.
                    CallResult(null, e)
                }
            } while (setting.shouldRetry(result))
            result
        }
    }
}
