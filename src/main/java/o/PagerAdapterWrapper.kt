/*
 * Implements PagerAdapterBase on top of a ViewPager. Setting an ItemsAdapter installs its target
 * as the pager's adapter. Each register call wraps the listener, attaches the wrapper and returns
 * it as an opaque handle, which the matching unregister call casts back and detaches. Data-set
 * registration goes through pager.adapter, so it has an effect only once an adapter is set.
 */
package o

import android.database.DataSetObserver
import android.view.View
import androidx.viewpager.widget.ViewPager as TargetView

class PagerAdapterWrapper<VIEW : View, ITEM> constructor(@JvmField val pager: TargetView) : PagerAdapterBase() {

    override fun setItemsAdapter(itemsAdapter: BaseItemsAdapter<*, *>) {
        // Any other BaseItemsAdapter throws ClassCastException here; the smart cast then exposes
        // target.
        itemsAdapter as ItemsAdapter<*, *>
        pager.setAdapter(itemsAdapter.target)
    }

    override fun registerDataSetListener(listener: PagerAdapterBase.DataSetListener): Any {
        val observer = DataSetObserverWrapper(listener)
        pager.adapter?.registerDataSetObserver(observer)
        return observer
    }

    override fun unregisterDataSetListener(listener: Any) {
        // The handle must be the object returned by registerDataSetListener; anything else throws
        // here.
        listener as DataSetObserver
        pager.adapter?.unregisterDataSetObserver(listener)
    }

    override fun registerPageListener(listener: PagerAdapterBase.PageListener): Any {
        val wrapper = PageListenerWrapper(listener)
        pager.addOnPageChangeListener(wrapper)
        return wrapper
    }

    override fun unregisterPageListener(link: Any) {
        link as TargetView.OnPageChangeListener
        pager.removeOnPageChangeListener(link)
    }

    override fun registerRefresher(refresher: PagerAdapterBase.Refresher): Any {
        val wrapper = RefresherWrapper(refresher)
        pager.addOnAdapterChangeListener(wrapper)
        return wrapper
    }

    override fun unregisterRefresher(link: Any) {
        link as TargetView.OnAdapterChangeListener
        pager.removeOnAdapterChangeListener(link)
    }

    /**
     * Zero while no adapter is attached.
     */
    override fun getItemCount() = pager.adapter?.count ?: 0

    override fun getCurrentPosition() = pager.currentItem

    override fun setCurrentPosition(position: Int) {
        pager.setCurrentItem(position)
    }

    override fun prepare() {
        // Keeps two pages on each side of the current one built, so a pager at position 3 holds
        // pages 1 to 5.
        pager.setOffscreenPageLimit(2)
    }

    companion object {

        // Only the refresher is triggered; the pager is not used.
        @JvmStatic
        fun bind(refresher: PagerAdapterBase.Refresher, pager: TargetView) {
            refresher.refresh()
        }
    }

    class ViewItemHolder<VIEW : View, ITEM>(val view: VIEW, item: ITEM) : PagerAdapterBase.ItemHolder<ITEM>(item)
}
