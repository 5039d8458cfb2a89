// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as (o.ListenerRelay): relays the queued tasks it is given to its handler (see o.ScheduleRunnable).
package o;

public final class ListenerRelay {
    final TaskHandler handler;

    public ListenerRelay(TaskHandler handler) {
        this.handler = handler;
    }

    /** Receives the queued tasks that the relay hands on. */
    public interface TaskHandler {
        void handleTask(QueuedTask task);
    }
}
