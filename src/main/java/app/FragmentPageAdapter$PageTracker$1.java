/*
 * Lifecycle observer bound to a page tracker. On each event it reads the fragment manager of the
 * tracker's adapter and acts on the pager only when that manager has neither saved state nor
 * stopped.
 */
package app;

import androidx.viewpager2.widget.ViewPager2;

public class FragmentPageAdapter$PageTracker$1 implements LifecycleStateObserver {
    FragmentPageAdapter.PageTracker holder;

    @Override // app.LifecycleStateObserver
    public void onStateChanged(LifecycleSource source, ComponentLifecycle.Event event) {
        FragmentPageAdapter.PageTracker tracker = this.holder;
        FragmentHostManager manager = tracker.owner.fragmentManager;
        if (!manager.stateSaved && !manager.stopped) {
            ViewPager2 viewPager2 = tracker.pager;
            throw null;
        }
    }
}
