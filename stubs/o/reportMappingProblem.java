// Stand-in for the transport runtime's Uploader (Firebase transport runtime carried under other
// names): holds what it is built with (context, backend registry, event store, work scheduler,
// executor, synchronization guard, two clocks, client health metrics store).
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class reportMappingProblem {
    final Context context;
    final translate backendRegistry;
    final using eventStore;
    final contentAs workScheduler;
    final Executor executor;
    final getDefaultMergeable guard;
    final findOrCreateOverride clock;
    final findOrCreateOverride uptimeClock;
    final keyAs clientHealthMetricsStore;

    public reportMappingProblem(Context context, translate backendRegistry, using eventStore, contentAs workScheduler,
            Executor executor, getDefaultMergeable guard, findOrCreateOverride clock, findOrCreateOverride uptimeClock,
            keyAs clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
