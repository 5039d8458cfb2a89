package common

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the pages of a list: calls done with the entries from offset (at most limit) for the
 * cache key and filters given, and whether more follow.
 */
fun interface ListPageLoader {
    fun loadPage(key: String?, offset: Int, limit: Int, filters: ListItems, done: (entries: List<ListEntry>, hasMore: Boolean) -> Unit)
}

/**
 * Shows a paged list: each entry through the presenter the screen's factory makes for its element
 * (or the item template). Pages of pageSize come from the screen's ListPageLoader (the host when it
 * is one), at most pageCount of them; loaded pages can be kept per cache key (when caching is on)
 * and the shown entries filtered by text.
 */
open class ItemAdapter(
    private val host: AEContext,
    private val itemTemplate: AECell?,
    val pageSize: Int,
    var filterState: FilterState?,
    val cacheSeconds: Long?,
    val pageCount: Int?,
    val charFilter: String?,
    cachingEnabled: Boolean,
) : RecyclerView.Adapter<ItemAdapter.CellHolder>(), Filterable {

    class CellHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    /** A page kept under a cache key and when it was loaded (ms). */
    class CacheEntry(@JvmField val page: CachedPage, @JvmField val timestamp: Long)

    /** Marks the lists that follow a text filter as out of date. */
    class CacheInvalidator {
        fun invalidate(key: String) {
            ItemCache.staleKeys().add(key)
        }
    }

    /** Tells the list that its entries changed. */
    inner class ChangeNotifier {
        fun notifyChanged() {
            notifyDataSetChanged()
        }
    }

    /** Filters the shown entries by text: those whose id contains it (no text: all of sourceEntries). */
    inner class EntryFilter : Filter() {
        val sourceEntries: MutableList<ListEntry> = mutableListOf()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val source = synchronized(sourceEntries) { sourceEntries.toList() }
            val matches = if (constraint.isNullOrEmpty()) source
            else source.filter { it.id?.contains(constraint, ignoreCase = true) == true }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = (results.values as? List<ListEntry>) ?: entries
            notifyDataSetChanged()
        }
    }

    /** The filters the list is loaded with. */
    var items: ListItems = ListItems()

    /** Told with the filters each time they change. */
    var onItemsChanged: ((ListItems) -> Unit)? = null

    /** The entries loaded so far. */
    var entries: MutableList<ListEntry> = mutableListOf()
        set(value) {
            field = value
            shown = value
        }

    protected var shown: List<ListEntry> = entries

    var cacheKey: String? = null
    val cache: MutableMap<String, CacheEntry>? = if (cachingEnabled) HashMap() else null
    var cacheTimestamp: Long? = null
    val cacheInvalidator = CacheInvalidator()
    val entryFilter: EntryFilter? = EntryFilter()
    val changeNotifier = ChangeNotifier()

    private var pagesLoaded = 0
    private var hasMore = true
    private var loading = false

    override fun getFilter(): Filter = entryFilter!!

    /** Asks for the next page unless one is loading, the last one came or pageCount pages are in. */
    fun loadNextPage() {
        if (loading || !hasMore || (pageCount != null && pagesLoaded >= pageCount)) return
        val loader = host as? ListPageLoader ?: return
        loading = true
        val key = cacheKey
        val replace = pagesLoaded == 0
        loader.loadPage(key, entries.size, pageSize, items) { page, more ->
            hasMore = more
            onPageLoaded(key ?: "", page, more, replace)
        }
    }

    /** Takes a page the loader brought (more: whether others follow). */
    open fun onPageLoaded(key: String, page: List<ListEntry>, more: Boolean, replace: Boolean) =
        onEntriesLoaded(key, page, replace)

    /** Takes a loaded page: replaces the entries or adds to them; the time it came starts its cache life. */
    fun onEntriesLoaded(key: String, loaded: List<ListEntry>, replace: Boolean) {
        loading = false
        if (key != (cacheKey ?: "")) return
        pagesLoaded++
        if (replace) entries = loaded.toMutableList() else entries.addAll(loaded)
        entryFilter?.sourceEntries?.let {
            it.clear()
            it.addAll(entries)
        }
        if (cacheTimestamp == null) cacheTimestamp = System.currentTimeMillis()
        shown = entries
        notifyDataSetChanged()
    }

    /** Drops the loaded entries (a new list, so a page kept in the cache keeps its own). */
    fun reset() {
        entries = mutableListOf()
        entryFilter?.sourceEntries?.clear()
        pagesLoaded = 0
        hasMore = true
        loading = false
        cacheTimestamp = null
        notifyDataSetChanged()
    }

    /** Loads the list again from its first page; force also drops the pages kept in the cache. */
    fun refresh(force: Boolean) {
        if (force) cache?.clear()
        reset()
        loadNextPage()
    }

    /** Loads the list again with the current filters and tells onItemsChanged. */
    fun refreshFilter() {
        onItemsChanged?.invoke(items)
        reset()
        loadNextPage()
    }

    fun addEntries(added: List<ListEntry>) {
        entries.addAll(added)
        entryFilter?.sourceEntries?.addAll(added)
        notifyDataSetChanged()
    }

    fun removeEntries(ids: List<String>) {
        entries.removeAll { it.id in ids }
        entryFilter?.sourceEntries?.removeAll { it.id in ids }
        notifyDataSetChanged()
    }

    /** Replaces the entries with the ids of updated; when allowed, the others are added. */
    fun updateEntries(updated: List<ListEntry>, allowed: Boolean) {
        updated.forEach { entry ->
            val index = entries.indexOfFirst { it.id == entry.id }
            if (index >= 0) entries[index] = entry else if (allowed) entries.add(entry)
        }
        entryFilter?.sourceEntries?.let {
            it.clear()
            it.addAll(entries)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder =
        CellHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val frame = holder.frame
        frame.removeAllViews()
        val element = shown[position].element ?: itemTemplate ?: return
        val presenter = host.getComponents().getTabFactory().createTabView(host, element, frame)
        frame.addView(presenter.getView())
        presenter.initView()
    }
}
