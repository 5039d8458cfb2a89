package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a tabs group layout whose pager sizes itself to the shown page
 * (o.getFilesForSession is its binding): the root, the tab strip (id tabs) and
 * the pager (id viewPager), as common.AbstractTabsBinding binds them for element_tabs.
 */
public abstract class writeSessionJsonFile extends ViewDataBinding {
    public final LinearLayout MediaBrowserCompatCustomActionResultReceiver;
    public final TabsView tabs;
    public final MrtdSpecificationPreset viewPager;

    protected writeSessionJsonFile(Object bindingComponent, View root, LinearLayout rootLayout, TabsView tabs,
            MrtdSpecificationPreset viewPager) {
        super(bindingComponent, root, 0);
        this.MediaBrowserCompatCustomActionResultReceiver = rootLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
