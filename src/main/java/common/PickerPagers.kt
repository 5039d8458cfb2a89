package common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The pager of a picker on a ViewPager: each page is the view made for one item; V is the page
 * view, ITEM the item.
 */
class PagerBinder<V : View, ITEM : PickerItem>(val pager: ViewPager) :
    PickerPager<PageListAdapter<V, ITEM>, ITEM, V, PagerBinder.Page<V, ITEM>, Unit> {

    /** A page: the view shown for the item. */
    class Page<V : View, ITEM : PickerItem>(val view: V, val item: ITEM)

    override fun setAdapter(adapter: PageListAdapter<V, ITEM>) {
        pager.adapter = adapter
    }

    override fun setPosition(position: Int) {
        pager.setCurrentItem(position, false)
    }

    override fun selectedPosition(): Int = pager.currentItem

    override fun notifyChanged() {
        pager.adapter?.notifyDataSetChanged()
    }

    private val listeners = mutableSetOf<PickerPager.PagerListener>()

    /** A listener added twice hears each change once. */
    override fun addListener(listener: PickerPager.PagerListener) {
        if (!listeners.add(listener)) return
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                listener.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) = listener.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = listener.onPageScrollStateChanged(state)
        })
    }
}

/** Tells where a page went when the pages are replaced: to the page of the item with its key. */
class PageDiffer<V : View, ITEM : PickerItem> {
    fun positionOf(pages: List<PagerBinder.Page<V, ITEM>>, page: PagerBinder.Page<V, ITEM>): Int {
        if (pages.any { it === page }) return pages.indexOfFirst { it === page }
        return PagerAdapter.POSITION_NONE
    }
}

/** The adapter of a picker's pager: it shows the views of the pages it was given. */
class PageListAdapter<V : View, ITEM : PickerItem>(private val differ: PageDiffer<V, ITEM>) :
    PagerAdapter(), PickerAdapter<ITEM, PagerBinder.Page<V, ITEM>> {

    private var pages: List<PagerBinder.Page<V, ITEM>> = emptyList()

    /** Shows these pages in place of the ones shown. */
    fun submitList(list: List<PagerBinder.Page<V, ITEM>>) {
        pages = list.toList()
        notifyDataSetChanged()
    }

    /** The pages under the name the bank card and product pickers give them. */
    fun setPages(list: List<PagerBinder.Page<V, ITEM>>) = submitList(list)

    fun pageAt(position: Int): PagerBinder.Page<V, ITEM>? = pages.getOrNull(position)

    override fun notifyRemoved(position: Int) {
        pages = pages.filterIndexed { index, _ -> index != position }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        (page.view.parent as? ViewGroup)?.removeView(page.view)
        container.addView(page.view)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        @Suppress("UNCHECKED_CAST")
        container.removeView((obj as PagerBinder.Page<V, ITEM>).view)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean =
        (obj as? PagerBinder.Page<*, *>)?.view === view

    override fun getItemPosition(obj: Any): Int {
        @Suppress("UNCHECKED_CAST")
        return differ.positionOf(pages, obj as PagerBinder.Page<V, ITEM>)
    }
}

/**
 * The indicator under a picker's pager: one dot a page, the dot of the shown page selected.
 */
class PickerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), PickerView {

    private var wrapper: PickerPager<*, *, *, *, *>? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun setViewPagerWrapper(pager: PickerPager<*, *, *, *, *>) {
        wrapper = pager
        pager.addListener(object : PickerPager.PagerListener {
            override fun onPageSelected(position: Int) = invalidate()
            override fun onPageScrolled(position: Int, offset: Float) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        invalidate()
    }

    /** Redraws the dots: as many as pages, the shown one selected. */
    override fun invalidate() {
        super.invalidate()
        // Called by View while it is being built, before the pager is set.
        val pager = wrapper as? PagerBinder<*, *> ?: return
        val count = pager.pager.adapter?.count ?: 0
        while (childCount > count) removeViewAt(childCount - 1)
        while (childCount < count) {
            val size = (8 * resources.displayMetrics.density).toInt()
            addView(View(context).apply {
                setBackgroundResource(hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.ae_picker_dot)
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, size / 2, size / 2, size / 2) }
            })
        }
        val selected = pager.selectedPosition()
        for (i in 0 until childCount) getChildAt(i).isSelected = i == selected
    }
}

/** The pickers' page transformer: the app's own, which shrinks the pages beside the shown one. */
typealias OverlapPageTransformer = app.ScalePageTransformer

/** The product picker's carousel and stacked layouts: the picker pages' overlap. */
typealias CarouselPageTransformer = OverlapPageTransformer

typealias StackedPageTransformer = OverlapPageTransformer
