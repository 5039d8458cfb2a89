package o

import parser.RetryPolicy as Scope

@Suppress("unused")
class RawParser16_2(private val service: ApiService,
                    private val entries: List<Entry>,
                    private val listener: Scope) {

    /**
     * Blocks the caller's thread, and the loop ends only when shouldRetry returns false, with no
     * count limit.
     */
    operator fun invoke(): Attempt<PlaybackState> {
        // Repeat the call as long as the listener asks for a retry
        while (true) {
            val attempt = try {
                Attempt(service.getPlaybackState(entries))
            } catch (e: Exception) {
                Attempt<PlaybackState>(error = e)
            }
            if (!listener.shouldRetry(attempt)) return attempt
        }
    }
}
