/*
 * Keeps caller-facing page, adapter and data-set listeners and maps each one to a wrapper that a
 * subclass builds. Adding asks the subclass factory for a wrapper and stores it keyed by the
 * caller's listener. Removing takes that wrapper out and hands it to the matching removal hook.
 * Pager state and the adapter itself are left to subclasses.
 */
package app

/**
 * ADAPTER_TYPE must be a BasePagerAdapter whose holders are Holder of the same ITEM_TYPE, keeping
 * adapter items and holder items in step.
 */
abstract class PagerController<
        ADAPTER_TYPE : BasePagerAdapter<ITEM_TYPE, out PagerController.Holder<ITEM_TYPE>>, ITEM_TYPE : Any,
        PAGE_CHANGE_LISTENER_TYPE : Any, ADAPTER_CHANGE_LISTENER_TYPE : Any,
        ADAPTER_DATA_SET_OBSERVER_TYPE : Any
        > {
    // Lets removal find the exact wrapper created at add time; keys are matched by equals and
    // hashCode.
    private val pageChangeListeners: MutableMap<PageChangeListener, PAGE_CHANGE_LISTENER_TYPE> =
        mutableMapOf()
    private val adapterChangeListeners:
            MutableMap<AdapterChangeListener, ADAPTER_CHANGE_LISTENER_TYPE> = mutableMapOf()
    private val adapterDataSetObservers:
            MutableMap<AdapterDataSetObserver, ADAPTER_DATA_SET_OBSERVER_TYPE> =
        mutableMapOf()

    open class Holder<ITEM_TYPE>
    (
        @JvmField val item: ITEM_TYPE,
    )

    interface PageChangeListener {
        fun onPageSelected(position: Int)

        fun onPageScrolled(
            position: Int,
            positionOffset: Float,
        )

        fun onPageScrollStateChanged(state: Int)
    }

    fun addPageChangeListener(pageChangeListener: PageChangeListener) {
        // A null wrapper means nothing is stored, so a later remove is a no-op. Adding a listener
        // that is already present replaces its wrapper without calling the removal hook for the
        // old one.
        onPageChangeListenerInstance(pageChangeListener)?.let {
            pageChangeListeners[pageChangeListener] = it
        }
    }

    fun removePageChangeListener(pageChangeListener: PageChangeListener) {
        // The removal hook runs only for listeners that were stored.
        pageChangeListeners.remove(pageChangeListener)?.let {
            onPageChangeListenerRemoved(it)
        }
    }

    interface AdapterChangeListener {
        fun onAdapterChanged()
    }

    fun addAdapterChangeListener(adapterChangeListener: AdapterChangeListener) {
        // Same store-if-non-null rule as for page listeners.
        onAdapterChangeListenerInstance(adapterChangeListener)?.let {
            adapterChangeListeners[adapterChangeListener] = it
        }
    }

    fun removeAdapterChangeListener(adapterChangeListener: AdapterChangeListener) {
        adapterChangeListeners.remove(adapterChangeListener)?.let {
            onAdapterChangeListenerRemoved(it)
        }
    }

    interface AdapterDataSetObserver {
        fun onChanged()
    }

    fun addAdapterDataSetObserver(adapterDataSetObserver: AdapterDataSetObserver) {
        // Same store-if-non-null rule; removal finds the observer by key.
        onAdapterDataSetObserverInstance(adapterDataSetObserver)?.let {
            adapterDataSetObservers[adapterDataSetObserver] = it
        }
    }

    fun removeAdapterDataSetObserver(adapterDataSetObserver: AdapterDataSetObserver) {
        adapterDataSetObservers.remove(adapterDataSetObserver)?.let {
            onAdapterDataSetObserverRemoved(it)
        }
    }

    abstract fun getPageCount(): Int

    abstract fun getCurrentPage(): Int

    abstract fun refresh()

    abstract fun setCurrentPage(pageNumber: Int)

    abstract fun setAdapter(item: ADAPTER_TYPE)

    // Returning null here declines the listener instead of registering it.
    protected abstract fun onPageChangeListenerInstance(
        pageChangeListener: PageChangeListener,
    ): PAGE_CHANGE_LISTENER_TYPE?

    protected abstract fun onPageChangeListenerRemoved(pageChangeListener: PAGE_CHANGE_LISTENER_TYPE)

    protected abstract fun onAdapterChangeListenerInstance(
        adapterChangeListener: AdapterChangeListener,
    ): ADAPTER_CHANGE_LISTENER_TYPE?

    protected abstract fun onAdapterChangeListenerRemoved(adapterChangeListener: ADAPTER_CHANGE_LISTENER_TYPE)

    protected abstract fun onAdapterDataSetObserverInstance(
        adapterDataSetObserver: AdapterDataSetObserver,
    ): ADAPTER_DATA_SET_OBSERVER_TYPE?

    protected abstract fun onAdapterDataSetObserverRemoved(adapterDataSetObserver: ADAPTER_DATA_SET_OBSERVER_TYPE)
}
