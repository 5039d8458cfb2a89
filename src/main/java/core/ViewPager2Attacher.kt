/*
 * Adapts a ViewPager2 to the PagerAttacher interface. Each add method wraps the caller's callback
 * in a ViewPager2 or RecyclerView listener and returns that listener as a handle. The matching
 * remove method casts the handle back and unregisters it. attachAdapter must come before
 * addDataObserver, because the observer is registered on whatever adapter the pager holds at that
 * moment. Offset callbacks are not supported.
 */
package core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPager2Attacher<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    private val pager: ViewPager2,
) : PagerAttacher() {

    private var adapter: RecyclerAdapterWrapper<ITEM_TYPE, HOLDER_TYPE>? = null

    override fun addDataObserver(callback: PagerAttacher.DataSetCallback): Any? {
        val observer = DataObserver(callback)
        // If no adapter is set yet, the observer is still returned but is never registered, so it
        // gets no changes.
        pager.adapter?.registerAdapterDataObserver(observer)
        return observer
    }

    override fun addPageCallback(callback: PagerAttacher.PageCallback): Any? {
        val pageListener = PageChangeListener(callback)
        pager.registerOnPageChangeCallback(pageListener)
        return pageListener
    }

    override fun removeDataObserver(o: Any) {
        val observer = o as RecyclerView.AdapterDataObserver
        pager.adapter?.unregisterAdapterDataObserver(observer)
    }

    override fun attachAdapter(specification: AttachableAdapter) {
        // Only a RecyclerAdapterWrapper is accepted; any other type fails this cast.
        adapter = specification as RecyclerAdapterWrapper<ITEM_TYPE, HOLDER_TYPE>
        pager.adapter = adapter!!.recyclerAdapter as RecyclerView.Adapter<*>
    }

    override fun removePageCallback(o: Any) {
        pager.unregisterOnPageChangeCallback(o as ViewPager2.OnPageChangeCallback)
    }

    override fun removeOffsetCallback(o: Any) {
        o as Unit
    }

    override fun getPageCount(): Int {
        return pager.adapter?.itemCount ?: 0
    }

    override fun getCurrentItem(): Int {
        return pager.currentItem
    }

    override fun setCurrentItem(item: Int) {
        pager.currentItem = item
    }

    override fun configurePager() {
        // Keeps two pages on each side of the current one created and laid out.
        pager.offscreenPageLimit = 2
    }

    override fun addOffsetCallback(callback: PagerAttacher.OffsetCallback): Any? {
        return null
    }

    class DataObserver internal constructor(private val callback: PagerAttacher.DataSetCallback) :
        RecyclerView.AdapterDataObserver() {
        /**
         * Only full data-set changes are forwarded. Range notifications such as inserts or
         * removals stop at the base class and never reach the callback.
         */
        override fun onChanged() {
            super.onChanged()
            callback.onDataSetChanged()
        }
    }

    class PageChangeListener internal constructor(private val callback: PagerAttacher.PageCallback) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            callback.onPageSelected(position)
        }

        /**
         * Drops the pixel offset, so the callback gets only the position and the fractional offset
         * between 0 and 1.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            callback.onPageScrolled(position, positionOffset)
        }

        override fun onPageScrollStateChanged(position: Int) {
            super.onPageScrollStateChanged(position)
            callback.onPageScrollStateChanged(position)
        }
    }

}
