/*
 * Requests the challenge response for an action with optional parameters; the result or caught
 * Exception becomes an Attempt, and the loop ends when the retry policy returns false.
 */
package o

internal suspend fun loadWithRetry(
    fetch: ApiService,
    action: String,
    params: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<ActionChallengeResult> {
    while (true) {
        val attempt: Attempt<ActionChallengeResult> = try {
            Attempt(fetch.actionChallengeResponse(action, params))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
