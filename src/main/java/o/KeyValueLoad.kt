/*
 * Reads key-value pairs for one key as a list of request parameters; an exception becomes an error
 * Attempt, and the call repeats while the retry policy asks.
 */
package o

internal suspend fun keyValueLoad(
    fetch: ApiService,
    key: String,
    extras: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<List<RequestParam>> {
    while (true) {
        val attempt: Attempt<List<RequestParam>> = try {
            Attempt(fetch.keyValueData(key, extras))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
