/*
 * Requests a wallet push token for an id with optional parameters, wraps the result or a caught
 * Exception, and repeats while the retry policy agrees.
 */
package o

internal suspend fun pushTokenLoad(
    fetch: ApiService,
    id: String,
    params: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<PushTokenResult> {
    while (true) {
        val attempt: Attempt<PushTokenResult> = try {
            Attempt(fetch.walletPushToken(id, params))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
