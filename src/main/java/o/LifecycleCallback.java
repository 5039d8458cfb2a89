package o;

import android.os.Bundle;

public class LifecycleCallback implements EventObserver {
    ResultRegistry registry;
    ResultListener listener;
    ComponentLifecycle lifecycle;
    String requestKey;

    // Drops a stored result once the owner starts and stops observing when the owner is destroyed.
    @Override
    public void onEvent(ComponentOwner source, ComponentLifecycle.Event event) {
        // A stored result of a type other than Bundle makes this cast throw ClassCastException.
        if (event == ComponentLifecycle.Event.ON_START
                && (Bundle) ResultRegistry.resultsOf(registry).get(requestKey) != null) {
            String key = requestKey;
            registry.results.remove(key);
            ResultRegistry.isLoggingEnabled(2);
        }
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            // Unregisters on destroy, so the lifecycle keeps no reference to this observer
            // afterwards.
            lifecycle.removeObserver(this);
            ResultRegistry.listenersOf(registry).remove(requestKey);
        }
    }
}
