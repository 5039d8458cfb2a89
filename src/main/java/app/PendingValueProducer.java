/*
 * A FutureAdapter producer that stores a completion and its value as the pending entry of a
 * DeferredValue. Each new attach replaces the entry already stored there.
 */
package app;

import androidx.core.util.Pair;

import java.util.Objects;

public final class PendingValueProducer implements FutureAdapter.Producer {
    public final DeferredValue visibility;
    public final Object value;

    @Override
    public final Object attach(FutureAdapter.Completion pendingPromise) {
        DeferredValue holder = this.visibility;
        Object obj = this.value;
        Pair previous = holder.pendingEntry;
        // An earlier pending request is cancelled before the new one replaces it.
        if (previous != null) {
            // The old completion is cancelled before it is overwritten, so it cannot stay
            // unfinished. If the stored pair has a null first element, requireNonNull throws here.
            Objects.requireNonNull((FutureAdapter.Completion) previous.first).setCancelled();
        }
        holder.pendingEntry = new Pair(pendingPromise, obj);
        // The returned label names the value. A Float 0.5, for example, gives "PendingValue 0.5".
        StringBuilder sb = new StringBuilder("PendingValue ");
        sb.append(obj);
        return sb.toString();
    }

    public PendingValueProducer(DeferredValue resourceBundle, Object obj) {
        this.visibility = resourceBundle;
        this.value = obj;
    }
}
