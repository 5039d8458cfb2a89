// Stand-in for Firebase data transport's retry step of an upload (not served), under the name the app
// carried it as (o.ScheduleRetryTask): run under the store's lock, it has the work scheduler try the
// channel's upload again as the next attempt.
package o;

import app.Channel;

final class ScheduleRetryTask implements UploadCoordinator.SyncGuard.Section<Object> {
    private final UploadCoordinator coordinator;
    private final Channel channel;
    private final int attempt;

    ScheduleRetryTask(UploadCoordinator coordinator, Channel channel, int attempt) {
        this.coordinator = coordinator;
        this.channel = channel;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        coordinator.scheduler.schedule(channel, attempt + 1);
        return null;
    }
}
