// Stand-in for Play services' deferred lifecycle helper's queued create-view call: once
// o.LifecycleDelegateHost has a delegate, the frame's fallback views are replaced by the delegate's view.
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewAction implements SettableAnyPropertyAnySetterReferring {
    private final LifecycleDelegateHost host;
    private final FrameLayout frame;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedState;

    CreateViewAction(LifecycleDelegateHost host, FrameLayout frame, LayoutInflater inflater,
            ViewGroup container, Bundle savedState) {
        this.host = host;
        this.frame = frame;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void bind(PropertyHolder propertyHolder) {
        frame.removeAllViews();
        frame.addView(LifecycleDelegateHost.getCurrentDelegate(host).onCreateView(inflater, container, savedState));
    }
}
