/*
 * Runs a result loader for the parser's id and items, then suspends until its Deferred completes.
 */
package o

import kotlinx.coroutines.Deferred

internal suspend fun loadItem(
    session: ReferenceSession,
    source: ReferenceSource,
    items: List<ParserItem>
) {
    val deferred =
    ReferenceFactory.resultLoader(
        session,
        (source as ResultReferenceParser).id,
        items
    ).invoke() as Deferred<*>
    deferred.await() }
