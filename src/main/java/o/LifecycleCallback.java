/*
 * Lifecycle observer that ties one request key in a result registry to an owner's lifecycle, so
 * that the stored result and the listener for that key do not outlive it.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleCallback implements EventObserver {
    ResultRegistry registry;
    ResultListener listener;
    Lifecycle lifecycle;
    String requestKey;

    // Drops a stored result once the owner starts and stops observing when the owner is destroyed.
    @Override
    public void onEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START
                && (Bundle) ResultRegistry.resultsOf(registry).get(requestKey) != null) {
            String key = requestKey;
            // The check above needs a Bundle stored under requestKey; with none, ON_START changes
            // nothing.
            registry.results.remove(key);
            ResultRegistry.isLoggingEnabled(2);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            // Also removes the listener entry for the key, so after destroy the registry no longer
            // holds anything for this request.
            ResultRegistry.listenersOf(registry).remove(requestKey);
        }
    }
}
