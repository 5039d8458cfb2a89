/*
 * Pages a ViewPager through a caller-filled list of views; each page is the view itself, added to
 * and removed from the container.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter

/**
 * A [ViewPager] adapter backed by a list of views.
 *
 * T: type of the View.
 */
class ViewListPagerAdapter<T : View> : BasePagerAdapter() {
    val views: MutableList<T> = ArrayList()

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // A view that already has a parent makes addView throw IllegalStateException.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the pager rebuild all pages on each
        // notifyDataSetChanged.
        return -2 // POSITION_NONE
    }
}
