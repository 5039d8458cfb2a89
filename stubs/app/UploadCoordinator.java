// Stand-in for Firebase data transport's default scheduler as the app carried it (app.UploadCoordinator):
// the event store it records events in and the work scheduler that uploads a channel's events.
package app;

public final class UploadCoordinator {
    public final EventRecorder store;
    public final WorkScheduler scheduler;

    public UploadCoordinator(EventRecorder store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
