/*
 * Reads key-value pairs for one key from the public endpoint, wraps the list or a caught Exception
 * in an Attempt, and returns it once the retry policy declines another try.
 */
package o

internal suspend fun keyValuePublicLoad(
    fetch: ApiService,
    key: String,
    extras: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<List<RequestParam>> {
    while (true) {
        val attempt: Attempt<List<RequestParam>> = try {
            Attempt(fetch.keyValueDataPublic(key, extras))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
