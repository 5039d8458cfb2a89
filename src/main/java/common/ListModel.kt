package common


/**
 * The model of a paged list (AEList): the element each entry shows when it brings none, the
 * page size and the most pages loaded (null: no limit), the
 * filter the list starts with, how long a loaded page is kept per cache key (seconds, null: for
 * ever), the MAIN events that reload the list, whether the first page loads at once, the key under
 * which the list is marked stale and its search field (null: none).
 */
interface ListModel : InteractiveElementModel {
    val itemTemplate: AECell?
    val pageSize: Int
    val pageCount: Int?
    val filterState: FilterState?
    val cacheSeconds: Long?
    val charFilter: String?
    val queueKeys: List<String>?
    val flushCache: Boolean
    val filterKey: String?
    val searchConfig: SearchConfig?
}

/** The search field of a list: its hint (also shown when nothing matches) and whether filters apply. */
class SearchConfig(
    @JvmField val hint: String?,
    @JvmField val filterEnabled: Boolean,
)
