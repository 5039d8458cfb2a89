/*
 * Loads a group's child items in the background and rebuilds the group's views when they arrive.
 * Attaching subscribes to the model's refresh events on the MAIN channel and to SCREEN_SHOWN. A
 * load starts on attach when loadOnShow is set, on any refresh event, or on SCREEN_SHOWN if the
 * host has one of those events pending. Each load cancels a still-running earlier job, fetches on
 * the IO dispatcher, and then awaits the result in a main-thread coroutine tied to the host's
 * lifecycle, hiding the group meanwhile. The loading flag drives setPending, and destroying the
 * presenter cancels an active job.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.R
import kotlin.properties.Delegates
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import shared.AsyncGroupModel
import shared.BindingInflater
import shared.DataProviderRegistry
import shared.DataRequest
import shared.ErrorDisplay
import shared.GroupData
import shared.GroupDataSource
import common.AEContext
import shared.GroupsDataProvider
import shared.LifecycleCallback
import shared.LifecycleHolder
import shared.LifecycleStage
import shared.LoadResult
import shared.RequestList
import shared.ScopeProvider

/**
 * Group element with support for asynchronous initialization from backend.
 *
 * @property viewBinding View which will be added to parent.
 * @property loading Flag that indicates if element data is currently being loaded.
 * @property loadJob Data provider job.
 * @property dataKey The key identifying the data to be loaded.
 */
open class AEGroupAsyncPresenter(host: AEContext, data: AsyncGroupModel, parent: ViewGroup) : AEGroupAbstractPresenter<AsyncGroupModel>(host, data, parent) {

    private val viewBinding: ViewDataBinding = BindingInflater.inflate(LayoutInflater.from(host.context), R.layout.view_adaptive_group_async, parent, false)
    /**
     * The observer runs on every assignment, even to the same value, so each load calls
     * setPending(true) and then setPending(false).
     */
    private var loading: Boolean by Delegates.observable(false) { _, _, newValue -> setPending(newValue) }
    private val dataKey = "getAsyncGroupData"
    private var loadJob: Deferred<LoadResult<GroupData>>? = null

    /** The binding whose root the group shows: its own layout, unless a subclass gives another. */
    open val elementView: ViewDataBinding
        get() = viewBinding

    override val binding: ViewDataBinding
        get() = elementView

    /**
     * Key used to look up the data provider in the registry; subclasses can override it to use
     * another provider.
     */
    protected open fun dataKeyName(): String = dataKey

    final override fun onAttached() {
        super.onAttached()
        host.eventBus().channel("MAIN").subscribe(this, *model.refreshEvents.toTypedArray())
        host.eventBus().channel("SCREEN_LIFECYCLE").subscribe(this, "SCREEN_SHOWN")
        if (model.loadOnShow) {
            startAsyncLoad()
        }
    }

    final override fun onEvent(channel: String, event: String, payload: String?) {
        super.onEvent(channel, event, payload)
        when {
            channel == "MAIN" && event in model.refreshEvents -> startAsyncLoad()
            // Reloads on screen show only when the host reports at least one of the refresh events
            // as pending.
            channel == "SCREEN_LIFECYCLE" && event == "SCREEN_SHOWN" && model.refreshEvents.any { host.hasPendingEvent(it) } -> startAsyncLoad()
        }
    }

    private fun startAsyncLoad() {
        // If the application context is not a DataProviderRegistry, nothing is loaded and the
        // loading state is left unchanged.
        host.context?.applicationContext?.let { application ->
            if (application is DataProviderRegistry) {
                val groupsDataProvider = application.getProvider(GroupsDataProvider::class, dataKeyName()) as GroupsDataProvider
                // A coroutine still awaiting the cancelled job gets a CancellationException at
                // await and ends before applying anything.
                loadJob?.let {
                    if (it.isActive) {
                        it.cancel()
                    }
                }
                model.dataSource.let {
                    val requestList = buildRequestList(it)
                    // Provider exceptions are caught into LoadResult.exception, so awaiting this
                    // job does not throw for a failed fetch.
                    loadJob = GlobalScope.async(Dispatchers.IO) {
                        try {
                            LoadResult(value = fetchGroupData(groupsDataProvider, model.dataSource.alias, requestList))
                        } catch (e: Exception) {
                            LoadResult(exception = e)
                        }
                    }
                    // Runs in the host's lifecycle scope, so the UI updates below happen on the
                    // main thread.
                    ScopeProvider.scopeOf(host as LifecycleHolder).launch(Dispatchers.Main) {
                        // Hide the group while its data is being loaded
                        groupVisible = false
                        refreshVisibility(false, null)
                        loading = true
                        // Reads loadJob when this coroutine resumes, so it awaits whichever job
                        // the field holds at that moment.
                        val backendGroupData = loadJob?.await()
                        loading = false
                        backendGroupData?.value?.let { groupData ->
                            model.items = groupData.items ?: emptyList()
                            rebuildChildViews(groupView)
                            // After each successful load, the refresh events and any additional
                            // events are registered with the host.
                            val setIconsToRegister = ArrayList<String>().apply {
                                addAll(model.refreshEvents)
                                addAll(model.additionalEvents
                                        ?: emptyList())
                            }
                            host.registerEvents(*setIconsToRegister.toTypedArray())
                            groupData.extras?.let { iconsMap ->
                                host.applyExtras(iconsMap)
                            }
                        }
                        // The error goes to the application context if it implements
                        // ErrorDisplay.Handler, otherwise to the activity; it is dropped if
                        // neither does.
                        backendGroupData?.error?.let { iconsProvider ->
                            host.activity?.let {
                                (it.applicationContext as? ErrorDisplay.Handler) ?: it as? ErrorDisplay.Handler
                            }?.handleError(iconsProvider)
                        }
                        // Visibility is recomputed after both success and failure, undoing the
                        // hide done before the fetch.
                        groupVisible = resolveVisibility()
                        refreshVisibility(false, null)
                    }
                }
            }
        }
    }

    protected open fun fetchGroupData(dataProvider: GroupsDataProvider, groupAlias: String, requestList: List<DataRequest>) = dataProvider.loadGroupData(model.dataSource.alias, requestList)

    /**
     * Requests are added in a fixed order: access requests, tag requests, the data source's own
     * requests, then position requests.
     */
    private fun buildRequestList(template: GroupDataSource) = RequestList().apply {
        val accessRequests = host.requestConfig().accessRequests
        val tagRequests = host.requestConfig().tagRequests
        val positionDrawerRequests = host.positionRequests()
        addAll(accessRequests)
        addAll(tagRequests)
        addAll(template.requests ?: emptyList())
        addAll(positionDrawerRequests)
    }

    /** Called on each change of the loading state; subclasses show it in their views. */
    open fun setPending(pending: Boolean) = notifyLoading(pending)

    /**
     * Publishes the model's loadingEvent with the state as the text "true" or "false"; it does
     * nothing when loadingEvent is null.
     */
    open fun notifyLoading(isLoading: Boolean) {
        model.loadingEvent?.let {
            host.eventBus().channel("MAIN").publish(it, isLoading.toString(), null)
        }
    }

    @LifecycleCallback(event = LifecycleStage.Event.ON_DESTROY)
    override fun onDestroy() {
        // The background job runs in GlobalScope, so it has to be cancelled here or it would
        // outlive the presenter.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        super.onDestroy()
    }

}
