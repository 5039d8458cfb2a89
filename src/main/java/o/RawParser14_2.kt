package o

import parser.RetryPolicy as Scope

@Suppress("unused")
class RawParser14_2(private val service: ApiService,
                    private val entries: List<Entry>,
                    private val listener: Scope) {

    /**
     * Blocks the caller's thread, and the loop has no count limit: only shouldRetry returning
     * false ends it.
     */
    operator fun invoke(): Attempt<Result> {
        // Repeat the call as long as the listener asks for a retry
        while (true) {
            val attempt = try {
                Attempt(service.getResults(entries))
            } catch (e: Exception) {
                Attempt<Result>(error = e)
            }
            if (!listener.shouldRetry(attempt)) return attempt
        }
    }
}
