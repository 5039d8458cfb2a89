// Stand-in for the page-indicator library's pager attacher as the app carried it: the contract a pager
// adapter-specific attacher fills (callbacks, page count, current page, adapter).
package core

abstract class PagerAttacher {
    /** Told when the pager's data set changed. */
    interface DataSetCallback {
        fun onDataSetChanged()
    }

    /** Told of page selection, scrolling and scroll state changes. */
    interface PageCallback {
        fun onPageSelected(position: Int)

        fun onPageScrolled(position: Int, positionOffset: Float)

        fun onPageScrollStateChanged(state: Int)
    }

    /** Told of the pager's scroll offset (only handed on). */
    interface OffsetCallback

    abstract fun addDataObserver(callback: DataSetCallback): Any?

    abstract fun removeDataObserver(o: Any)

    abstract fun addPageCallback(callback: PageCallback): Any?

    abstract fun removePageCallback(o: Any)

    abstract fun addOffsetCallback(callback: OffsetCallback): Any?

    abstract fun removeOffsetCallback(o: Any)

    abstract fun attachAdapter(specification: AttachableAdapter)

    abstract fun getPageCount(): Int

    abstract fun getCurrentItem(): Int

    abstract fun setCurrentItem(item: Int)

    abstract fun configurePager()
}
