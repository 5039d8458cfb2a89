/*
 * Checks an element's validity against a hash with optional parameters, captures a thrown
 * Exception as an error Attempt, and asks again while the retry policy says so.
 */
package o

internal suspend fun elementValidityLoad(
    fetch: ApiService,
    element: String,
    hash: String,
    params: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<ElementValidityResult> {
    while (true) {
        val attempt: Attempt<ElementValidityResult> = try {
            Attempt(fetch.elementValidity(element, hash, params))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
