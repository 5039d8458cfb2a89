/*
 * Runs the same loop as the image loader but against the public image endpoint: each attempt,
 * successful or failed, goes to the retry policy, which decides whether to return it.
 */
package o

internal suspend fun imageDataPublicLoad(
    fetch: ApiService,
    url: String,
    extras: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<ImageData> {
    while (true) {
        val attempt: Attempt<ImageData> = try {
            Attempt(fetch.imageDataPublic(url, extras))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
