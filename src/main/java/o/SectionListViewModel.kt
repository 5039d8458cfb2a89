/*
 * Builds the rows of a sectioned list by joining locally stored items with remote data. loadScopes
 * signals the start, reads stored items off the main thread and fetches remote items by their ids.
 * It then publishes header and item rows for each section and signals the end.
 */
package o

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class SectionListViewModel(
    private val sectionSource: SectionSource,
    application: Application
) : AppViewModel(application) {
    val loadStarted = EventLiveData<Boolean>()
    val loadFinished = EventLiveData<Boolean>()
    val flagEvent = EventLiveData<Boolean>()
    val appLazy: Lazy<MainApplication> = lazy { this.application as MainApplication }
    val rows = StateLiveData<List<ListRow>>()

    public suspend fun loadScopes(scope: CoroutineScope) {
        loadStarted.update(true)
        val entity = Entity(appLazy.value)
        // The database read runs on the IO dispatcher; the rest continues in the caller's context.
        val users: List<StoredItem> = withContext(Dispatchers.IO) { entity.readAll() }
        val queries = ArrayList<ItemQuery>(users.size)
        for (user in users) {
            queries.add(ItemQuery(user.id))
        }
        val deferred: Deferred<ApiResult<List<RemoteItem>>> =
            ItemRequests.fetchByIds(appLazy.value as ApiHost, queries, scope).invoke()
        val resolved = deferred.await()
        val remoteItems = resolved.data
        // A null result publishes an empty list, so no headers are shown either.
        if (remoteItems != null) {
            // Remote items grouped by the section they belong to
            val map: MutableMap<Int, MutableList<RemoteItem>> = LinkedHashMap<Int, MutableList<RemoteItem>>()
            for (remote in remoteItems) {
                map.getOrPut(remote.groupId) { ArrayList() }.add(remote)
            }
            val collection = ArrayList<ListRow>()
            for (section in sectionSource.sections) {
                collection.add(ListRow.Header(section.header))
                // With no remote items at all, every section gets its header followed by one Empty
                // row.
                if (remoteItems.isEmpty()) {
                    collection.add(ListRow.Empty())
                    continue
                }
                val group = map[section.groupId]
                if (group != null) {
                    for (remote in group) {
                        // Remote items with no matching stored id are dropped; e.g. section
                        // groupId 1 with remote ids 5 and 9 but only 5 stored yields Header, Item.
                        val user = users.firstOrNull { it.id == remote.itemId }
                        if (user != null) {
                            user.remote = remote
                            collection.add(ListRow.Item(user.name, user))
                        }
                    }
                }
            }
            rows.update(collection)
        } else {
            rows.update(emptyList())
        }
        loadFinished.update(true)
    }
}
