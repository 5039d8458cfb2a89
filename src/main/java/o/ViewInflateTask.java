/*
 * Deferred operation that, when run, replaces the container's contents with the view built by the
 * host's delegate. It passes the captured inflater, parent and saved state to that delegate's
 * onCreateView. getState always reports 2.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ViewInflateTask implements DeferredOperation {
    final DelegateHost provider;
    final FrameLayout container;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle savedState;

    @Override
    public final void run(ViewDelegate errorHandler) {
        FrameLayout view = container;
        // Clearing first means a repeated run replaces the earlier view instead of stacking a
        // second one.
        view.removeAllViews();
        // The delegate is looked up at run time through DelegateHost.getDelegate, not when the
        // task is constructed.
        view.addView(DelegateHost.getDelegate(provider)
                        .onCreateView(inflater, parent, savedState));
    }

    ViewInflateTask(DelegateHost composable, FrameLayout container,
                    LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.provider = composable;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        return 2;
    }
}
