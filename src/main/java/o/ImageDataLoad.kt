/*
 * Loads image data for a URL with optional extras, wraps the result or a thrown Exception in an
 * Attempt, and repeats until the retry policy refuses.
 */
package o

internal suspend fun imageDataLoad(
    fetch: ApiService,
    url: String,
    extras: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<ImageData> {
    while (true) {
        val attempt: Attempt<ImageData> = try {
            Attempt(fetch.imageData(url, extras))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
