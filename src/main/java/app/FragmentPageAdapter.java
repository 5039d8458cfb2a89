/*
 * Base for a RecyclerView adapter whose pages host fragments in FrameLayout holders, with
 * fragments stored by item id in a long-keyed map. attachFragment registers a callback that places
 * a fragment's view once it is created, and placeViewInLayout does the reparenting for it and for
 * the deferred binding observer.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentPageAdapter extends RecyclerView.Adapter<FragmentPageHolder> implements SavedStateAdapter {
    public FragmentHostManager fragmentManager;
    public ComponentLifecycle lifecycle;
    public PageTracker pageTracker;
    public LongSparseMap<HostedFragment> fragments;

    public final class PageTracker {
        public FragmentPageAdapter owner;
        public ViewPager2 pager;
    }

    // Once the fragment's view is created, moves it into the given layout.
    public final void attachFragment(final HostedFragment fragment, final FrameLayout frameLayout) {
        // The callback hears about every fragment's view creation, so it matches by identity and
        // unregisters on the first match, which keeps later views from being moved.
        this.fragmentManager.lifecycleDispatcher.callbacks.add(new LifecycleCallbackDispatcher.Registration(new FragmentHostManager.LifecycleCallback() {
            @Override // app.FragmentHostManager.LifecycleCallback
            public final void onViewCreated(FragmentHostManager manager, HostedFragment createdFragment, View view) {
                if (createdFragment == fragment) {
                    manager.unregisterLifecycleCallback(this);
                    FragmentPageAdapter.placeViewInLayout(view, frameLayout);
                }
            }
        }, false));
    }

    // Makes the view the only child of the layout.
    public static void placeViewInLayout(View view, FrameLayout frameLayout) {
        // More than one child means the frame's one-page rule is already broken.
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        } else if (view.getParent() != frameLayout) {
            if (frameLayout.getChildCount() > 0) {
                frameLayout.removeAllViews();
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frameLayout.addView(view);
        }
    }
}
