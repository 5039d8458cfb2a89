/*
 * Requests fast-check data as a String for a non-null parameter list, wraps success or a caught
 * Exception, and retries as long as the policy approves.
 */
package o

internal suspend fun fastCheckLoad(
    fetch: ApiService,
    params: List<RequestParam>,
    listener: RetryPolicy,
): Attempt<String> {
    while (true) {
        val attempt: Attempt<String> = try {
            Attempt(fetch.fastCheckData(params))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
