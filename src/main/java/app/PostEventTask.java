/*
 * When run, wraps the task source in a TaskEvent with first argument 0 and posts it to the sink
 * the atomic reference holds at run time, not at construction.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class PostEventTask implements Runnable {
    public final TaskSource source;
    public final AtomicReference sinkRef;

    public PostEventTask(TaskSource taskSource, AtomicReference atomicReference) {
        this.source = taskSource;
        this.sinkRef = atomicReference;
    }

    @Override
    public final void run() {
        TaskSource taskSource = this.source;
        ((EventSink) this.sinkRef.get()).post(new TaskEvent(0, taskSource));
    }
}
