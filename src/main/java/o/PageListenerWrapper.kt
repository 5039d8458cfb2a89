/*
 * Forwards ViewPager page-change callbacks to a PagerAdapterBase.PageListener.
 */
package o

import androidx.viewpager.widget.ViewPager as TargetView

class PageListenerWrapper internal constructor(private val listener: PagerAdapterBase.PageListener) : TargetView.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // positionOffset is the fraction scrolled toward the next page; positionOffsetPixels is
        // not passed on.
        listener.onScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        listener.onSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener.onScrollStateChanged(state)
    }
}
