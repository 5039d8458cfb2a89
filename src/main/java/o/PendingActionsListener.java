/*
 * Runs when a delegate becomes ready. It stores the delegate on the host, binds each queued action
 * to the host's current delegate, and then empties the queue and clears the saved state. Each
 * action therefore reads the delegate back through the host rather than using the argument
 * directly.
 */
package o;

import java.util.Iterator;

final class PendingActionsListener implements DelegateListener {
    final LifecycleDelegateHost deserializer;

    @Override
    public final void onDelegateReady(PropertyHolder prop) {
        LifecycleDelegateHost.setDelegate(deserializer, prop);
        // Hand the new delegate to every queued action, then drop the queue.
        Iterator it = LifecycleDelegateHost.getQueue(deserializer).iterator();
        while (it.hasNext()) {
            ((SettableAnyPropertyAnySetterReferring) it.next()).bind(LifecycleDelegateHost.getCurrentDelegate(deserializer));
        }
        // The queue is cleared after the loop rather than during it, because removing entries
        // while the iterator is running would break iteration.
        LifecycleDelegateHost.getQueue(deserializer).clear();
        LifecycleDelegateHost.clearSavedState(deserializer, null);
    }

    PendingActionsListener(LifecycleDelegateHost deserializer) {
        this.deserializer = deserializer;
    }
}
