package app

/**
 * The pager WrapContentPager measures around its tallest page: androidx's ViewPager.
 */
typealias BasePager = androidx.viewpager.widget.ViewPager
