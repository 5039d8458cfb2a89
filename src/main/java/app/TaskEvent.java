package app;

/** An event of a task: its code and the source it came from. */
public final class TaskEvent {
    public final int code;
    public final TaskSource source;

    public TaskEvent(int code, TaskSource source) {
        this.code = code;
        this.source = source;
    }
}
