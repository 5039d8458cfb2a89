/*
 * Shows a list element as a RecyclerView backed by an ItemAdapter, loading more pages as the user
 * scrolls and offering an optional search and filter header. onModelInitialized builds the
 * adapter, wires the layout manager, decoration and load-more listener, and subscribes to the MAIN
 * channel for each queue key. onAttached adds a SCREEN_SHOWN subscription. Events then either swap
 * the adapter's items, entries and filter state through its per-key cache or force a refresh.
 * Header callbacks either rewrite adapter.items or run adapter.filter, so the adapter must exist
 * before any event or header callback runs.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import common.AEContext
import common.BindingInflater
import common.CachedPage
import common.FeatureToggles
import common.FilterState
import common.ItemAdapter
import common.ItemCache
import common.ListBinding
import common.ListDataSource
import common.ListEntry
import common.ListEventHandler
import common.ListItem
import common.ListItemDecoration
import common.ListItems
import common.ListLifecycle
import common.ListModel
import common.ListUpdater
import common.SearchFilterView
import common.TextBinder

open class AEListPresenter(element: AEContext, model: ListModel, parent: ViewGroup) :
    AEInteractiveAbstractPresenter<ListModel>(element, model, parent)
    , ListEventHandler
    , ListDataSource
    , ListUpdater
    , ListLifecycle
    , SearchFilterView.OnQueryTextChangedListener
{

    // Inflated in the property initializer with attachToParent false, so the binding exists before
    // onModelInitialized reaches it through onProvideBinding.
    override val binding: ListBinding = BindingInflater.inflate(LayoutInflater.from(element.context), 2131558513, parent, false)

    final override val supportsDeferredBinding: Boolean = true

    private var searchView: SearchFilterView? = null
    // Assigned in onModelInitialized; onEvent writes its previousTotal, so events must not arrive
    // before initialization.
    private lateinit var loadMoreListener: LoadMoreScrollListener

    final override fun onProvideBinding(): ViewDataBinding {
        return binding
    }

    // Assigned by initializeAdapter, which subclasses may override, but any override must still
    // set this before onModelInitialized uses it.
    lateinit var adapter : ItemAdapter

    companion object {}

    override fun onFillExposedKeys(keys: ListItems): ListItems {
        // Adds the adapter's current filter items to the collected keys before the base class
        // handles them.
        keys.addAll(adapter.items)
        return super.onFillExposedKeys(keys)
    }

    override fun onModelInitialized() {
        super.onModelInitialized()

        initializeAdapter()

        adapter.onItemsChanged = { keys ->
            // the cashback filter text does not count as an active filter
            val offset = if (keys.hasFilter("productShelf/cashbackOffersFilterText")) 1 else 0
            searchView?.setFilterActive(keys.size > offset)
        }

        val linearLayoutManager = LinearLayoutManager(host.context)

        loadMoreListener = object : LoadMoreScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                adapter.loadNextPage()
            }
        }

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(ListItemDecoration(host.context))
            // Qualified because inside apply a bare adapter would resolve to RecyclerView.adapter.
            adapter = this@AEListPresenter.adapter
            addOnScrollListener(loadMoreListener)
        }

        // Each queue key becomes a MAIN subject that onEvent matches; when queueKeys is null there
        // are no subscriptions.
        model.queueKeys?.forEach { key ->
            host
                .eventBus()
                .channel("MAIN")
                .subscribe(host, this, key)
        }

        // Without flushCache, nothing here requests the first page.
        if (model.flushCache)
            adapter.loadNextPage()
    }

    open fun initializeAdapter() {
        adapter = ItemAdapter(
            host,
            model.itemTemplate,
            model.pageSize,
            model.filterState,
            model.cacheSeconds,
            model.pageCount,
            model.charFilter,
            FeatureToggles.isEnabled(),
        )
    }

    final override fun onAttached() {
        super.onAttached()

        // Handled by the SCREEN_SHOWN branch of onEvent.
        host
            .eventBus()
            .channel("SCREEN_LIFECYCLE")
            .subscribe(host, this, "SCREEN_SHOWN")
    }

    // For MAIN events, filterState becomes the adapter's new cache key.
    final override fun onEvent(event: String, subject: String, filterState: String?) {
        super.onEvent(event, subject, filterState)
        when {
            event == "MAIN" && model.queueKeys?.contains(subject) == true -> {
                searchView?.reset()
                // Re-arms the scroll listener so the page about to load counts as fresh growth.
                loadMoreListener.previousTotal = 1

                val currentAdapter = adapter

                // keep the currently shown page for its cache key
                if (currentAdapter.entries.size > 0) {
                    // A snapshot of the adapter's state; when filterState is null, enabled
                    // defaults to true.
                    val page = CachedPage(
                        currentAdapter.entries,
                        FilterState(
                            currentAdapter.filterState?.keys,
                            currentAdapter.filterState?.enabled ?: true,
                            currentAdapter.filterState?.options,
                            currentAdapter.filterState?.charFilter,
                        ),
                        currentAdapter.items,
                    )
                    currentAdapter.cacheKey?.let { key ->
                        currentAdapter.cache?.put(
                            key,
                            ItemAdapter.CacheEntry(page, currentAdapter.cacheTimestamp ?: System.currentTimeMillis())
                        )
                    }
                }

                // The items are cleared and the key is switched before reset, so the lookup below
                // uses the event's key.
                currentAdapter.items = ListItems()
                currentAdapter.cacheKey = filterState

                currentAdapter.reset()

                // restore the page cached for the new key, or load it again when missing or expired
                val cacheKey = currentAdapter.cacheKey
                // A null key is treated like a cache miss and falls through to loading.
                val cached = if (cacheKey != null) currentAdapter.cache?.get(cacheKey) else null
                if (cached != null) {
                    val cacheSeconds = currentAdapter.cacheSeconds
                    // With no cacheSeconds the entry never expires. For example, cacheSeconds 60
                    // and timestamp T expire once the current time reaches T + 60000.
                    if (cacheSeconds != null && cached.timestamp + cacheSeconds * 1000 <= System.currentTimeMillis()) {
                        // Clearing the timestamp lets the freshly loaded page be stamped anew. The
                        // expired entry is then dropped and the char filter invalidated.
                        currentAdapter.cacheTimestamp = null
                        currentAdapter.loadNextPage()
                        currentAdapter.cacheKey?.let { expiredKey ->
                            currentAdapter.cache?.remove(expiredKey)
                            currentAdapter.charFilter?.let { currentAdapter.cacheInvalidator.invalidate(it) }
                        }
                    } else {
                        val page = cached.page
                        currentAdapter.filterState = page.filterState
                        currentAdapter.items = page.items
                        currentAdapter.entries = page.entries
                        // The entry filter's source list is replaced as well, so text searches run
                        // over the restored entries rather than the previous key's entries.
                        currentAdapter.entryFilter?.let { entryFilter ->
                            entryFilter.sourceEntries.clear()
                            entryFilter.sourceEntries.addAll(page.entries)
                        }
                        currentAdapter.cacheTimestamp = cached.timestamp
                    }
                    // Runs for both the expired and the restored case; the miss branch relies on
                    // loadNextPage alone.
                    currentAdapter.changeNotifier.notifyChanged()
                } else {
                    currentAdapter.loadNextPage()
                }
            }
            event == "SCREEN_LIFECYCLE" && subject == "SCREEN_SHOWN" -> {
                // Refreshes only when remove reports that model.filterKey was among the stale
                // keys.
                if (ItemCache.staleKeys().remove(model.filterKey)) {
                    loadMoreListener.previousTotal = 1
                    adapter.refresh(true)
                    searchView?.reset()
                }
            }
        }
    }

    // These ListUpdater calls are passed unchanged to the adapter.
    final override fun addEntries(filterState: List<ListEntry>) {
        adapter.addEntries(filterState)
    }

    final override fun removeEntries(ids: List<String>) {
        adapter.removeEntries(ids)
    }

    final override fun updateEntries(filter: List<ListEntry>, allowed: Boolean) {
        adapter.updateEntries(filter, allowed)
    }

    final override fun onFiltersChanged(charFilter: ListItems) {
        // Filter changes from the header always carry over the current text filter.
        applyFilters(charFilter, true)
    }

    final override fun onResetSearch() {
        searchView?.reset()
    }

    // When search filtering is enabled and includeContextualPromos is true, a non-empty text
    // filter already in adapter.items is copied into the new set. For example, new keys {category}
    // with the current text "abc" become {category, text "abc"}. The set then replaces
    // adapter.items and the filter is rerun.
    fun applyFilters(charFilter: ListItems, includeContextualPromos: Boolean) {

        if (model.searchConfig?.filterEnabled == true && includeContextualPromos) {
            val promos = adapter.items
                .find { it.key == "productShelf/cashbackOffersFilterText" }
                ?.takeIf { !it.value.isNullOrEmpty() }

            if (promos != null) {
                charFilter.putFilter("productShelf/cashbackOffersFilterText", promos.value)
            }
        }

        adapter.items = charFilter
        adapter.refreshFilter()
    }

    final override fun onFilterQueryChanged(filter: String?, submitted: Boolean): Boolean {
        // Acts only on submit. The existing text-filter entry is removed, then a new one is added
        // only for non-empty text, so null or "" clears it.
        if (submitted) {

            val filteredKeys = adapter.items

            // remove existing
            filteredKeys.find { it.key ==  "productShelf/cashbackOffersFilterText" }
                ?.let { filteredKeys.remove(it) }

            // add if present
            if (!filter.isNullOrEmpty()) {
                filteredKeys.addFilter(ListItem("productShelf/cashbackOffersFilterText", filter))
            }

            // The list is edited in place and then assigned back, so the adapter receives the
            // edited set before refreshFilter.
            adapter.items = filteredKeys
            adapter.refreshFilter()
        }
        return false
    }

    final override fun onSearchQueryChanged(key: String?, predicate: Boolean): Boolean {
        // Runs the adapter's text filter only when predicate is false. The callback gets the
        // number of matches.
        if (!predicate)
            adapter.filter.filter(key) { resultCount ->
                val empty = resultCount == 0

                // the empty state is only shown when nothing matches
                searchView?.apply {
                    // For example, 0 matches gives VISIBLE and 3 matches gives GONE. The hint is
                    // rebound on every result.
                    val visibility = when {
                        empty -> View.VISIBLE
                        else -> View.GONE
                    }

                    filterItemView.emptyIcon.visibility = visibility
                    filterItemView.emptyText.visibility = visibility
                    TextBinder.bindText(filterItemView.emptyText, config?.hint)
                }
            }

        return false
    }

    final override fun createHeaderView(
        appBar: AppBarLayout?
    ): View? {
        // The header view is created once and then reused; without a searchConfig, no header is
        // created and null is returned.
        return searchView
            ?: model.searchConfig?.let {

                searchView = SearchFilterView(host.requireContext(), host, it).apply {
                    setOnQueryTextChangedListener(this@AEListPresenter)
                    setOnQueryTextFocusChangeListener { view, hasFocus ->
                        if (hasFocus && view.isEnabled) {
                            // Focusing an enabled search field collapses the app bar.
                            appBar?.setExpanded(false)
                        }
                    }
                    setClearFilterListener {
                        appBar?.setExpanded(true)
                        model.searchConfig
                            ?.takeIf { it.filterEnabled }
                            ?.let { searchView?.reset() }
                        // includeContextualPromos is false so that clearing drops the text filter
                        // instead of carrying it over.
                        applyFilters(ListItems(), includeContextualPromos = false)
                    }
                }

                searchView
            }

    }

    final override fun onEntriesLoaded(key: String, entries: List<ListEntry>, replace: Boolean) {
        adapter.onEntriesLoaded(key, entries, replace)
    }

    // Selection changes are ignored.
    final override fun onSelectionChanged(selected: Boolean, ids: Array<String>?) {}

    final override fun isScrollable(): Boolean {
        return true
    }

    // Calls onLoadMore when the list nears its end, then waits until itemCount grows past
    // previousTotal before allowing another call. The checks are posted so they read the layout
    // manager's counts after the current scroll pass.
    abstract class LoadMoreScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

        /**
         * The trigger condition is childCount + 5 > itemCount. For example, 10 visible of 14 total
         * gives 15 > 14, which triggers a load.
         */
        private var visibleThreshold = 5

        /**
         * Starts true, so no load is requested until the first growth is seen.
         */
        private var loading: Boolean = true
        internal var previousTotal: Int = 1

        final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.post {

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount

                // When the count shrinks, stays the same or is 1, previousTotal follows it; a
                // single item also re-arms the waiting state.
                if (totalItemCount <= this.previousTotal || totalItemCount == 1) {
                    this.previousTotal = totalItemCount
                    if (totalItemCount == 1){
                        this.loading = true
                    }
                }

                // Growth means a page has arrived. For example, previousTotal 1 with 21 items sets
                // previousTotal to 21 and loading to false.
                if (this.loading && totalItemCount > this.previousTotal) this.loading = false.also { this.previousTotal = totalItemCount }

                if (this.loading.not() && (visibleItemCount + visibleThreshold > totalItemCount)) {
                    onLoadMore()
                    // Blocks repeat calls until the next growth is seen.
                    this.loading = true
                }
            }
        }

        abstract fun onLoadMore()

    }

}
