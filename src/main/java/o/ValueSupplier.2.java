/*
 * Builds a new EventScheduler on each get call from five stored providers. Nothing is fetched
 * until get, then the executor, event store, work scheduler, processor and guard are read in that
 * order. They are passed to the constructor in the same order. Whether calls share those parts
 * depends on what each provider returns.
 */
package o;

import java.util.concurrent.Executor;

public final class ValueSupplier implements InstanceFactory<EventScheduler> {
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<EventStore> eventStoreProvider;
    private final InstanceProvider<WorkScheduler> workSchedulerProvider;
    private final InstanceProvider<EventProcessor> processorProvider;
    private final InstanceProvider<SyncGuard> guardProvider;

    public ValueSupplier(InstanceProvider<Executor> executorSupplier, InstanceProvider<EventStore> eventStoreProvider, InstanceProvider<WorkScheduler> workSchedulerProvider, InstanceProvider<EventProcessor> processorProvider, InstanceProvider<SyncGuard> guardProvider) {
        this.executorProvider = executorSupplier;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.processorProvider = processorProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        WorkScheduler workScheduler = this.workSchedulerProvider.get();
        EventProcessor processor = this.processorProvider.get();
        SyncGuard guard = this.guardProvider.get();
        return new EventScheduler(executor, eventStore, workScheduler, processor, guard);
    }
}
