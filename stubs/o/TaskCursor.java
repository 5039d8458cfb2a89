// Stand-in for a Firebase measurement internal (not served), under the name the app carried it as
// (o.TaskCursor): the holder of the service that tasks write to. Called members only.
package o;

public class TaskCursor {
    private final Target target;

    public TaskCursor(Target target) {
        this.target = target;
    }

    public static Target getTarget(TaskCursor cursor) {
        return cursor.target;
    }

    /** The service a task writes to: made ready with write(), then handed the writer. */
    public interface Target {
        void write();

        void accept(FilteredWriter writer);
    }
}
