package o

import parser.RetryPolicy as Scope

@Suppress("unused")
class RawParser12_1(private val service: ApiService,
                    private val entries: List<Entry>,
                    private val listener: Scope) {

    /**
     * Blocks the caller's thread, and the loop ends only when shouldRetry returns false, with no
     * count limit.
     */
    operator fun invoke(): Attempt<List<Item>> {
        // Repeat the call as long as the listener asks for a retry
        while (true) {
            val attempt = try {
                Attempt(service.getItems(entries))
            } catch (e: Exception) {
                Attempt<List<Item>>(error = e)
            }
            if (!listener.shouldRetry(attempt)) return attempt
        }
    }
}
