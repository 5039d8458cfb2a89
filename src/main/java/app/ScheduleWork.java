/*
 * When performed, records an event for a channel in the coordinator's store and then schedules
 * that channel with the value 1.
 */
package app;

public final class ScheduleWork implements Synchronizer.Work {

    private UploadCoordinator serializer;

    private Channel encoded;

    private Event name;

    @Override
    public final Object perform() {
        UploadCoordinator coordinator = this.serializer;
        Channel channel = this.encoded;
        Event event = this.name;
        // Recording comes first, so the event is already stored when the channel is scheduled.
        coordinator.store.record(channel, event);
        coordinator.scheduler.schedule(channel, 1);
        return null;
    }

    public ScheduleWork(UploadCoordinator coordinator, Channel channel, Event event) {
        this.serializer = coordinator;
        this.encoded = channel;
        this.name = event;
    }
}
