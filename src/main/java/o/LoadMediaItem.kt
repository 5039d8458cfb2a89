/*
 * Runs a local loader for the LocalReferenceParser's id and items and awaits its Deferred.
 */
package o

import kotlinx.coroutines.Deferred

internal suspend fun loadMediaItem(session: ReferenceSession, source: ReferenceSource,
    items: List<ParserItem>
) {
    (ReferenceFactory.localLoader(
    session, (source as LocalReferenceParser).id, items).invoke() as Deferred<*>).await() }
