/*
 * Deferred page-binding observer. Once the adapter's fragment manager has neither saved state nor
 * stopped, it looks up the fragment by the holder's item id and puts that fragment's view into the
 * holder's FrameLayout. The fragment's added state and whether it has a view decide which path is
 * taken.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

public class FragmentPageAdapter$1 implements LifecycleStateObserver {
    final FragmentPageAdapter owner;
    final FragmentPageHolder item;

    private FragmentPageAdapter$1(FragmentPageAdapter adapter, FragmentPageHolder holder) {
        this.owner = adapter;
        this.item = holder;
    }

    @Override // app.LifecycleStateObserver
    public void onStateChanged(LifecycleSource source, ComponentLifecycle.Event event) {
        FragmentHostManager manager = this.owner.fragmentManager;
        // While state is saved or stopped nothing happens, and the observer stays registered to
        // try again on the next event.
        if (!manager.stateSaved && !manager.stopped) {
            // The observer removes itself before any work, so it acts at most once after the
            // manager is usable, even if the frame turns out not to be attached.
            source.getLifecycle().removeObserver(this);
            FragmentPageHolder holder = this.item;
            if (ViewChecks.isAttachedToWindow((FrameLayout) holder.itemView)) {
                FragmentPageAdapter adapter = this.owner;
                FrameLayout frameLayout = (FrameLayout) holder.itemView;
                HostedFragment fragment = adapter.fragments.get(this.item.mItemId, null);
                if (fragment != null) {
                    View view = fragment.getView();
                    // A view without an added fragment breaks the adapter's rule, so this fails
                    // fast.
                    if (!fragment.isAdded() && view != null) {
                        throw new IllegalStateException("Design assumption violated.");
                    } else if (fragment.isAdded() && view == null) {
                        // The fragment is added but has no view yet, so attachFragment waits for
                        // onViewCreated to place it.
                        adapter.attachFragment(fragment, frameLayout);
                    } else if (!fragment.isAdded() || view.getParent() == null) {
                        // Past the earlier checks, an added fragment here has a view with no
                        // parent, so the view is moved straight into the frame.
                        if (fragment.isAdded()) {
                            FragmentPageAdapter.placeViewInLayout(view, frameLayout);
                            return;
                        }
                        FragmentHostManager adapterManager = adapter.fragmentManager;
                        // If the manager has become unusable again, a fresh observer retries
                        // later, unless the manager is destroyed, in which case the page is left
                        // unbound.
                        if (adapterManager.stateSaved || adapterManager.stopped) {
                            if (!adapter.fragmentManager.destroyed) {
                                adapter.lifecycle.addObserver(new FragmentPageAdapter$1(adapter, this.item));
                                return;
                            }
                            return;
                        }
                        adapter.attachFragment(fragment, frameLayout);
                        FragmentHostManager transactionManager = adapter.fragmentManager;
                        FragmentTransactionBase transaction = new BackStackTransaction(transactionManager);
                        transaction.addFragment(0, fragment, "f" + this.item.mItemId, 1);
                        transaction.setMaxLifecycle(fragment, ComponentLifecycle.State.STARTED).commitNow();
                        FragmentPageAdapter.PageTracker pageTracker = adapter.pageTracker;
                        throw null;
                    } else if (view.getParent() != frameLayout) {
                        FragmentPageAdapter.placeViewInLayout(view, frameLayout);
                    }
                } else {
                    throw new IllegalStateException("Design assumption violated.");
                }
            }
        }
    }
}
