/*
 * Fetches chart data for a type and parameters, turns a thrown Exception into an error Attempt,
 * and repeats while the retry policy accepts the attempt.
 */
package o

internal suspend fun chartDataLoad(
    fetch: ApiService,
    type: String,
    params: List<RequestParam>?,
    listener: RetryPolicy,
): Attempt<ChartData> {
    while (true) {
        val attempt: Attempt<ChartData> = try {
            Attempt(fetch.chartData(type, params))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
