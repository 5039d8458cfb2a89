package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import o.PagerView;
import o.TabLayoutWrapper;
import o.TabsView;

/**
 * Binding of a tabs group's layout (element_tabs, element_tabs_secondary): the root, the tab strip
 * (id tabs) and the pager (id viewPager). Its implementation is TabsBinding.
 */
public abstract class AbstractTabsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TabsView tabs;
    public final PagerView viewPager;

    protected AbstractTabsBinding(Object bindingComponent, View root, LinearLayout rootLayout, TabsView tabs,
            PagerView viewPager) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /** The tab strip, as the tabs group presenter reads it (the layouts hold a TabLayoutWrapper). */
    public TabLayoutWrapper getTabLayout() {
        return (TabLayoutWrapper) tabs;
    }

    /** The pager, as the tabs group presenter reads it. */
    public PagerView getPager() {
        return viewPager;
    }
}
