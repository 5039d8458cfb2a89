package o

import parser.RetryPolicy as Scope

@Suppress("unused")
class RawParser15_3(private val service: ApiService,
                    private val entries: List<Entry>,
                    private val listener: Scope) {

    operator fun invoke(): Attempt<List<Item>> {
        // Repeat the call as long as the listener asks for a retry
        while (true) {
            // A thrown exception becomes an error Attempt, so the listener also decides whether
            // failures are retried.
            val attempt = try {
                Attempt(service.getQueueItems(entries))
            } catch (e: Exception) {
                Attempt<List<Item>>(error = e)
            }
            if (!listener.shouldRetry(attempt)) return attempt
        }
    }
}
