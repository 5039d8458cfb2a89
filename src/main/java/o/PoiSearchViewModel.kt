/*
 * Keeps a filtered, searchable list of points of interest for a map search panel and publishes it
 * through LiveData. Each repository emission goes through poiObserver, which narrows it by the
 * lazily read tag ids, sorts it by distance under the mutex and posts it to filteredPois. The
 * mediator reapplies the tag, query and favorite filters whenever that list, filterState or
 * queryLiveData changes, and re-sorts on location updates. Heavy work runs on Dispatchers.Default
 * and returns via postValue, while init registers the repository observer that onDispose removes.
 */
package o

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.LocationLiveData
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PoiSearchViewModel(
    private val overlay: MapOverlay,
    private val repository: PoiRepository,
    val locationSource: LocationLiveData
) : CallbackHolder() {
    var isReady = false
    private var firstLoad = true
    private var searchJob: Job? = null
    private var updateJob: Job? = null

    /**
     * One above the repository default, applied once in init before observation starts.
     */
    private var initialRadius = repository.defaultRadius() + 1
    var filterState = MutableLiveData<Pair<List<String>?, Boolean>>()
    var queryLiveData = MutableLiveData<String?>()
    /**
     * Read once on first use, so later list-state changes are not seen; null when the state or its
     * tags are null, which disables the id filter below.
     */
    private val selectedTags by lazy {
        repository.poiListState()?.tags?.map {
            it.tag
        }
    }

    private val poisLiveData = repository.pois()
    private val filteredPois = MutableLiveData<List<PoiItem>>()
    private val poiObserver = Observer<List<PoiItem>> {
        viewModelScope.launch(Dispatchers.Default) {
            val filtered = if (selectedTags == null)
                it
            else
                it.filter { poi ->
                    selectedTags?.contains(poi.id) == true
                }
            // The mutex keeps this sort-and-post from interleaving with the one triggered by
            // location updates; a null sort result posts nothing.
            mutex.withLock {
                // Runs off the main thread, so the value is posted
                Field.sortByDistance(filtered, locationSource.value)
                    ?.let(filteredPois::postValue)
            }
            search()
        }
        // Runs on the observer's thread: if the selected search's query equals an id in the new
        // list, the first such item is emitted as InitialPOI.
        repository.selectedSearch()?.run {
            query?.also { q ->
                it.firstOrNull { poi -> poi.id == q }?.run {
                    searchEvents.value = InitialPOI(this)
                }
            }
        }
    }

    val mediator = MediatorLiveData<List<PoiItem>>().apply {
        addSource(filteredPois) { launchSearch() }
        // Re-sorts the current filtered list for the new location and posts it straight to the
        // mediator, without reapplying the tag, query and favorite filters.
        addSource(locationSource) { location ->
            viewModelScope.launch(Dispatchers.Default) {
                mutex.withLock {
                    Field.sortByDistance(filteredPois.value, location)?.let {
                        postValue(it)
                    }
                }
            }
        }
        addSource(filterState) {
            launchSearch(it.first, favorite = it.second)
        }
        addSource(queryLiveData) {
            launchSearch(query = it)
        }
    }

    val detailsLiveData = MutableLiveData<PoiDetails?>()
    val resultCount = MutableLiveData<Int?>()
    val loading = MutableLiveData<Boolean>()
    private val mutex = Mutex()
    var panelVisible = true
    var panelState = SearchPanelLayout.PanelState.COLLAPSED
    var selectedPoi: PoiItem? = null

    fun showPoi(poi: PoiItem) {
        overlay.clear()
        overlay.display(poi, filterState.value?.first)
    }

    fun navigateToSelected() {
        selectedPoi?.let {
            searchEvents.value = MapNavigate(it)
        }
    }

    var closed = false

    fun closeSearch() {
        // closed is set first, so anything reacting to Close already sees it true.
        closed = true
        searchEvents.value = Close
    }

    private fun launchSearch(
        tags: List<String>? = filterState.value?.first,
        query: String? = queryLiveData.value,
        favorite: Boolean? = filterState.value?.second
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // Does nothing until the observer has produced a list.
            var list = filteredPois.value ?: return@launch
            list = list
                .filter {
                    // An item passes only when tags is non-null and non-empty and it carries one
                    // of them, so a null or empty tag list yields an empty result.
                    tags?.isEmpty() == false && it.tags.any { tag -> tag in tags }
                }
                .filter {
                    matchesQuery(query, it)
                }
                .filter { !(favorite == true && !it.isFavorite) }
                .sortedWith(PoiScoreComparator())

            // Results are in ascending score order and replace whatever the location branch last
            // posted.
            mediator.postValue(list)
        }
    }

    fun search() {
        // Cancelling the previous job leaves at most one cache save pending.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            PoiCache.save(filteredPois.value)
        }
    }

    fun loadDetails(id: String) {
        // A null fetch result keeps the previous details; onDispose cancels the latest job.
        updateJob = viewModelScope.launch {
            repository.fetchDetails(id)?.let {
                detailsLiveData.value = it
            }
        }
    }

    init {
        repository.setRadius(initialRadius)
        // observeForever may deliver the current value at once, so registration comes after every
        // field initializer, including mutex, and onDispose must remove it.
        poisLiveData.observeForever(poiObserver)
        viewModelScope.launch {
            loading.value = true
            repository.refresh()
            loading.value = false
        }
    }

    override fun onDispose() {
        super.onDispose()
        repository.setQuery(null)
        poisLiveData.removeObserver(poiObserver)
        searchJob?.cancel()
        updateJob?.cancel()
    }

    companion object {
        fun matchesQuery(
            query: String?,
            poi: PoiItem
        ) = query?.let {
            // A null query matches everything; otherwise a case-insensitive substring is enough,
            // e.g. "park" matches subtitle "Central Park".
            poi.title?.contains(it, ignoreCase = true) == true ||
                    poi.subtitle?.contains(it, ignoreCase = true) == true ||
                    poi.category?.contains(it, ignoreCase = true) == true
        } ?: true

        // True unless some item lies beyond the threshold from the first one in both coordinates
        fun allNear(
            cluster: Cluster<PoiItem>
        ): Boolean {
            // The copy lets the first item be removed as base without touching cluster.items; base
            // (0, 0) and an item at lng 1e-4, lat 0 differ beyond 6e-5 only in longitude, so the
            // result stays true.
            val clone = LinkedList(cluster.items)
            val base = clone.removeAt(0)
            return clone.none {
                abs(base.lng - it.lng) > 6e-5 && abs(base.lat - it.lat) > 6e-5
            }
        }

        /**
         * Events emitted through searchEvents; this class sends InitialPOI, MapNavigate and Close.
         */
        data class InitialPOI(val poiItem: PoiItem) : SearchEvent()
        data class MapNavigate(val poiItem: PoiItem) : SearchEvent()
        object Close : SearchEvent()
        data class UpdateSearchPanel(val panelState: SearchPanelLayout.PanelState) : SearchEvent()
        object Reset : SearchEvent()
    }
}
