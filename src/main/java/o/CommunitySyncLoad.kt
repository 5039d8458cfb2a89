/*
 * Sends the community entries to the sync call, wraps the returned items or the caught Exception
 * in an Attempt, and loops until the retry policy returns false.
 */
package o

internal suspend fun communitySyncLoad(
    fetch: ApiService,
    items: List<CommunityEntry>,
    listener: RetryPolicy,
): Attempt<List<CommunityItem>> {
    while (true) {
        val attempt: Attempt<List<CommunityItem>> = try {
            Attempt(fetch.communitySync(items))
        } catch (e: Exception) {
            Attempt(error = e)
        }
        if (!listener.shouldRetry(attempt)) return attempt
    }
}
