// Stand-in for the camera library's deferred control value (carried under this name): the request
// waiting for a source to come, its completion and value (PendingValueProducer keeps the latest).
package app;

import androidx.core.util.Pair;

public class DeferredValue<T> {
    public Pair<FutureAdapter.Completion, Object> pendingEntry;
}
