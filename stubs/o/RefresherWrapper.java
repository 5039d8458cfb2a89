// Stand-in for a pager indicator library's link of a refresher to a ViewPager, under the name the app
// carried it as: when the pager's adapter changes, the refresher is refreshed.
package o;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class RefresherWrapper implements ViewPager.OnAdapterChangeListener {
    private final PagerAdapterBase.Refresher refresher;

    public RefresherWrapper(PagerAdapterBase.Refresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        refresher.refresh();
    }
}
