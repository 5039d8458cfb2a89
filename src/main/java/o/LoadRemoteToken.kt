/*
 * Runs a remote loader for the RemoteReferenceParser's id and items, then suspends until its
 * Deferred completes.
 */
package o

import kotlinx.coroutines.Deferred

internal suspend fun loadRemoteToken(
    session: ReferenceSession,
    source: ReferenceSource, items: List<ParserItem>
) {
    (ReferenceFactory.remoteLoader(session, (source as RemoteReferenceParser).id,
    items)
        .invoke() as Deferred<*>).await() }
