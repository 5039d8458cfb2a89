/*
 * Fetches details for one id, wraps them or a thrown Exception in an Attempt, and repeats the call
 * while the retry policy wants another try.
 */
package o

internal suspend fun poiDetailsLoad(
    fetch: ApiService,
    id: String,
    listener: RetryPolicy,
): Attempt<PoiDetails> {
    while (true) {
        val attempt: Attempt<PoiDetails> = try {
            Attempt(fetch.poiDetails(id))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
