package app

/**
 * A pager as its page indicator sees it: the page count, the current page, and listeners for page
 * changes, for a changed page set and for an invalidated one. ADAPTER, ITEM, VIEW, HOLDER and STATE
 * are the wrapped pager's adapter, item, view, page holder and saved state.
 */
interface PagerWrapper<ADAPTER, ITEM, VIEW, HOLDER, STATE> {
    fun count(): Int
    fun currentItem(): Int

    fun addPageChangeListener(listener: OnPageChangeListener)
    fun removePageChangeListener(listener: OnPageChangeListener)
    fun addOnChangedListener(listener: OnChangedListener)
    fun removeOnChangedListener(listener: OnChangedListener)
    fun addOnInvalidatedListener(listener: OnInvalidatedListener)
    fun removeOnInvalidatedListener(listener: OnInvalidatedListener)

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int, positionOffset: Float)
        fun onPageScrollStateChanged(state: Int)
    }

    interface OnChangedListener {
        fun onChanged()
    }

    interface OnInvalidatedListener {
        fun onInvalidated()
    }
}
