/*
 * Awaits a remote loader's Deferred for the RemoteReferenceParser's id and items.
 */
package o

import kotlinx.coroutines.Deferred

internal suspend fun loadToken(
    session: ReferenceSession,
    source: ReferenceSource, items: List<ParserItem>
) { (ReferenceFactory.remoteLoader(
    session, (source as RemoteReferenceParser).id, items)
    .invoke() as Deferred<*>).await() }
