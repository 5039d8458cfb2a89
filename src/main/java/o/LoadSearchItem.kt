/*
 * Awaits a local loader's Deferred for the source's id; any source other than a
 * LocalReferenceParser makes the cast throw.
 */
package o

import kotlinx.coroutines.Deferred

internal suspend fun loadSearchItem(
    session: ReferenceSession,
    source: ReferenceSource,
    items: List<ParserItem>
) {
    (ReferenceFactory.localLoader(
        session,
        (source as LocalReferenceParser).id,
        items).invoke() as Deferred<*>).await() }
