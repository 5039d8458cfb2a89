package app;

/** Takes the task events posted to it. */
public interface EventSink {
    void post(TaskEvent event);
}
