/*
 * Forwards each lifecycle callback it receives to every item in a weakly keyed set. Each loop runs
 * over CollectionUtil.snapshot(disposables) instead of the set itself.
 */
package app;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ItemTracker implements StateListener {

    // Weakly held, so tracked items can be collected once nothing else references them.
    public final Set<TrackedItem<?>> disposables = Collections.newSetFromMap(new WeakHashMap<TrackedItem<?>,Boolean>());

    @Override
    public final void onActivated() {
        // Items that have been garbage collected drop out of the set and receive nothing.
        for (TrackedItem c : CollectionUtil.snapshot(disposables)) {
            c.onActivated();
        }
    }

    @Override
    public final void onDeactivated() {
        for (TrackedItem c : CollectionUtil.snapshot(disposables)) {
            c.onDeactivated();
        }
    }

    @Override
    public final void onReleased() {
        for (TrackedItem c : CollectionUtil.snapshot(disposables)) {
            c.onReleased();
        }
    }

}
