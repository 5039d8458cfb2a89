package app

import androidx.viewpager.widget.PagerAdapter

/**
 * The pager adapter that an app.PagerController is given: a ViewPager adapter of items, each shown
 * through a holder of its item (as o.ViewListPagerAdapter is one of views).
 */
abstract class BasePagerAdapter<ITEM_TYPE, HOLDER_TYPE : PagerController.Holder<ITEM_TYPE>> : PagerAdapter()
