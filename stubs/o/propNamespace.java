// Stand-in for the transport runtime's WorkInitializer (Firebase transport runtime carried under
// other names): holds the executor, event store, work scheduler and synchronization guard it is built with.
package o;

import java.util.concurrent.Executor;

public final class propNamespace {
    final Executor executor;
    final using eventStore;
    final contentAs workScheduler;
    final getDefaultMergeable guard;

    public propNamespace(Executor executor, using eventStore, contentAs workScheduler, getDefaultMergeable guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
