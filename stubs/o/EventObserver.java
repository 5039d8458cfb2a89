// Stand-in for androidx Fragment's lifecycle-aware observer form as the app carried it (o.EventObserver):
// an androidx LifecycleEventObserver whose state changes arrive as onEvent.
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface EventObserver extends LifecycleEventObserver {
    void onEvent(LifecycleOwner source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent(source, event);
    }
}
