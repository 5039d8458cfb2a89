/*
 * Keeps a registry of ProcessLifecycleInitializer entries keyed by string id, filled from a
 * factory and read back as a snapshot. The fill and the snapshot lock the same private monitor, so
 * a snapshot never sees a partly filled map. A failure (isInLayout) while filling is rethrown as
 * onLowMemory, and entries put before the failure stay in the map.
 */
package o;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class LifecycleCoroutineScopeImpl {
    /**
     * Private lock object shared by both methods; because it is private, code outside this class
     * cannot take part in the locking.
     */
    private final Object RemoteActionCompatParcelizer = new Object();
    /**
     * LinkedHashMap keeps insertion order, so snapshots list entries in the order they were
     * registered; putting an id again replaces its entry but keeps its first position.
     */
    private final Map<String, ProcessLifecycleInitializer> IconCompatParcelizer = new LinkedHashMap();
    private final Set<ProcessLifecycleInitializer> write = new HashSet();

    public final void MediaBrowserCompatCustomActionResultReceiver(LifecycleControllerExternalSyntheticLambda0 lifecycleControllerExternalSyntheticLambda0) throws onLowMemory {
        synchronized (this.RemoteActionCompatParcelizer) {
            try {
                // Registers one entry for every id the factory provides.
                for (String str : lifecycleControllerExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver()) {
                    this.IconCompatParcelizer.put(str, lifecycleControllerExternalSyntheticLambda0.IconCompatParcelizer(str));
                }
            } catch (isInLayout e) {
                throw new onLowMemory(e);
            }
        }
    }

    public final LinkedHashSet<ProcessLifecycleInitializer> RemoteActionCompatParcelizer() {
        LinkedHashSet<ProcessLifecycleInitializer> linkedHashSet;
        synchronized (this.RemoteActionCompatParcelizer) {
            // Copies the values while holding the lock, so the caller gets its own set that later
            // registrations do not change; as a set, it also drops values that are equal to one
            // another.
            linkedHashSet = new LinkedHashSet<>(this.IconCompatParcelizer.values());
        }
        return linkedHashSet;
    }
}
