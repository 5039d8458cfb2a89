/*
 * Awaits the Deferred from a result loader for the ResultReferenceParser's id and items.
 */
package o

import kotlinx.coroutines.Deferred

internal suspend fun loadMetadata(session: ReferenceSession, source: ReferenceSource, items: List<ParserItem>) {
    (ReferenceFactory.resultLoader(session, (source as ResultReferenceParser).id, items).invoke() as Deferred<*>).await() }
