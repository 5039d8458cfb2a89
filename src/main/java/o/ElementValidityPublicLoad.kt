/*
 * Public variant of the element validity request: each pass calls the public endpoint, wraps its
 * result or exception in an Attempt, and returns once the retry policy declines.
 */
package o

internal suspend fun elementValidityPublicLoad(
    fetch: ApiService,
    element: String,
    hash: String,
    params: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<ElementValidityResult> {
    while (true) {
        val attempt: Attempt<ElementValidityResult> = try {
            Attempt(fetch.elementValidityPublic(element, hash, params))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
