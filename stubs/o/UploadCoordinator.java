// Stand-in for Firebase data transport's Uploader (not served), under the name the app carried it as
// (o.UploadCoordinator): what an upload attempt works with, the store's lock, the event store, the
// context, the work scheduler that retries; sending a channel's events is the transport backend's
// work, which this stand-in leaves to a subclass (no transport backend runs here).
package o;

import android.content.Context;

import app.Channel;
import app.WorkScheduler;

public abstract class UploadCoordinator {
    final Context context;
    final Store store;
    final WorkScheduler scheduler;
    final SyncGuard lock;

    protected UploadCoordinator(Context context, Store store, WorkScheduler scheduler, SyncGuard lock) {
        this.context = context;
        this.store = store;
        this.scheduler = scheduler;
        this.lock = lock;
    }

    /** Sends the channel's pending events; attempt counts the tries so far. */
    protected abstract void send(Channel channel, int attempt);

    /** The event store as an upload attempt uses it: it drops the events too old to send. */
    public interface Store {
        int prune();
    }

    /** The lock over the event store: a section runs while it is held. */
    public interface SyncGuard {
        <T> T runLocked(Section<T> section);

        /** Work done while the lock is held. */
        interface Section<T> {
            T execute();
        }
    }
}
