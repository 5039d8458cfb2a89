/*
 * Fetches the list for the optional anchor queries, catches any Exception into an error Attempt,
 * and loops until the retry policy stops accepting retries.
 */
package o

internal suspend fun poiListLoad(
    fetch: ApiService,
    anchors: List<PoiQuery>?,
    listener: RetryPolicy,
): Attempt<PoiResponse> {
    while (true) {
        val attempt: Attempt<PoiResponse> = try {
            Attempt(fetch.pois(anchors))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
