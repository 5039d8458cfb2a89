/*
 * Adapts a ViewPager to PagerWrapper by wrapping each caller's listener in a pager listener or a
 * DataSetObserver and attaching that wrapper to the pager or to its adapter. Each wrapper is kept
 * in a map keyed by the caller's listener, so the matching remove call can find the same object
 * and detach it. Count and current item are read live from the pager on each call and are not
 * cached. The adapter is looked up on every add and remove, so observers reach only the adapter
 * the pager holds at that moment.
 */
package common

import android.database.DataSetObserver
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.PagerWrapper

/**
 * A [ViewPager] behind [PagerWrapper]: the count and current page come from the pager and its
 * adapter; the pager's page events and the adapter's data set events reach the listeners.
 */
class DefaultPagerWrapper(private val pager: ViewPager) :
    PagerWrapper<PagerAdapter, Any, ViewPager, View, Parcelable> {

    /**
     * Each map pairs a caller's listener with the wrapper built for it. Adding the same listener
     * again replaces the stored wrapper, and remove then detaches only the newest one.
     */
    private val pageListeners = mutableMapOf<PagerWrapper.OnPageChangeListener, ViewPager.OnPageChangeListener>()
    private val changedListeners = mutableMapOf<PagerWrapper.OnChangedListener, DataSetObserver>()
    private val invalidatedListeners = mutableMapOf<PagerWrapper.OnInvalidatedListener, DataSetObserver>()

    /**
     * With no adapter set, the pager has no pages, so this gives 0.
     */
    override fun count(): Int = pager.adapter?.count ?: 0

    override fun currentItem(): Int = pager.currentItem

    override fun addPageChangeListener(listener: PagerWrapper.OnPageChangeListener) {
        val pageListener = object : ViewPager.OnPageChangeListener {
            // The pixel offset is dropped. The listener gets only the position and the fraction of
            // the page scrolled past, from 0 up to but not including 1.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                listener.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) = listener.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = listener.onPageScrollStateChanged(state)
        }
        pageListeners[listener] = pageListener
        pager.addOnPageChangeListener(pageListener)
    }

    override fun removePageChangeListener(listener: PagerWrapper.OnPageChangeListener) {
        // A listener that was never added finds nothing in the map, and the pager is left
        // untouched.
        pageListeners.remove(listener)?.let { pager.removeOnPageChangeListener(it) }
    }

    override fun addOnChangedListener(listener: PagerWrapper.OnChangedListener) {
        // This observer overrides only onChanged. An invalidation therefore hits DataSetObserver's
        // empty default and does not reach this listener.
        val observer = object : DataSetObserver() {
            override fun onChanged() = listener.onChanged()
        }
        changedListeners[listener] = observer
        // With no adapter set, the listener is still stored, but nothing is registered, so it
        // hears no changes.
        pager.adapter?.registerDataSetObserver(observer)
    }

    override fun removeOnChangedListener(listener: PagerWrapper.OnChangedListener) {
        changedListeners.remove(listener)?.let { pager.adapter?.unregisterDataSetObserver(it) }
    }

    override fun addOnInvalidatedListener(listener: PagerWrapper.OnInvalidatedListener) {
        // This observer overrides only onInvalidated, so plain data changes are not passed on to
        // this listener.
        val observer = object : DataSetObserver() {
            override fun onInvalidated() = listener.onInvalidated()
        }
        invalidatedListeners[listener] = observer
        pager.adapter?.registerDataSetObserver(observer)
    }

    override fun removeOnInvalidatedListener(listener: PagerWrapper.OnInvalidatedListener) {
        invalidatedListeners.remove(listener)?.let { pager.adapter?.unregisterDataSetObserver(it) }
    }
}
