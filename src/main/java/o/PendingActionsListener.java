package o;

import java.util.Iterator;

final class PendingActionsListener implements DelegateListener {
    final ResolvableDeserializer deserializer;

    @Override
    public final void onDelegateReady(PropertyHolder prop) {
        // The delegate is stored first because each queued action below reads it back through
        // getDelegate.
        ResolvableDeserializer.setDelegate(deserializer, prop);
        // Hand the new delegate to every queued action, then drop the queue.
        Iterator it = ResolvableDeserializer.getPendingActions(deserializer).iterator();
        while (it.hasNext()) {
            ((SettableAnyPropertyAnySetterReferring) it.next()).bind(ResolvableDeserializer.getDelegate(deserializer));
        }
        ResolvableDeserializer.getPendingActions(deserializer).clear();
        // Clearing the queue and the saved state makes every queued action run once only.
        ResolvableDeserializer.clearSavedState(deserializer, null);
    }

    PendingActionsListener(ResolvableDeserializer deserializer) {
        this.deserializer = deserializer;
    }
}
