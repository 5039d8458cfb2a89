/*
 * Holds a ViewPager2, its page locator and a RecyclerView in final fields set by the constructor,
 * and only the locator is public.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerComponents {
    private final ViewPager2 pager;
    public final PageLocator name;
    private final RecyclerView recyclerView;

    public PagerComponents(ViewPager2 pager, PageLocator name, RecyclerView recyclerView) {
        this.pager = pager;
        this.name = name;
        this.recyclerView = recyclerView;
    }
}
