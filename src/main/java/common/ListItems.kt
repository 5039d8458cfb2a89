package common

/** A filter of a list: the key it applies to and its value. */
data class ListItem(val key: String, val value: String?)

/** The filters a list is loaded with; one value per key. */
class ListItems : ArrayList<ListItem>() {

    fun hasFilter(key: String): Boolean = any { it.key == key }

    /** Sets the value of key, replacing the filter that held it. */
    fun putFilter(key: String, value: String?) {
        removeAll { it.key == key }
        add(ListItem(key, value))
    }

    fun addFilter(item: ListItem) {
        add(item)
    }
}

/** The filter a list page was loaded with: its keys, whether filtering is on, its options and text filter. */
class FilterState(
    @JvmField val keys: List<String>?,
    @JvmField val enabled: Boolean,
    @JvmField val options: List<String>?,
    @JvmField val charFilter: String?,
)

/** The entries of a list kept for a cache key, with the filter and filter items they were loaded with. */
class CachedPage(
    @JvmField val entries: MutableList<ListEntry>,
    @JvmField val filterState: FilterState,
    @JvmField val items: ListItems,
)

/** The keys of lists whose pages are out of date: each list reloads once when its screen shows again. */
object ItemCache {
    private val stale: MutableSet<String?> = java.util.Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun staleKeys(): MutableSet<String?> = stale
}

/** An entry of a list: its id and the element it shows. */
typealias ListEntry = shared.ListItem

/** Puts a text into a view (HTML); null clears it. */
typealias TextBinder = ViewBindings
