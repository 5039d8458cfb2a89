/*
 * A runnable step that detaches a task from a shared atomic slot, resets it and hands it on.
 * write() copies the three constructor values into locals, clears the slot only while it still
 * holds this task, and marks the task IDLE. It then cancels the task's pending future and passes
 * the task to the object returned by the initializer's MediaMetadataCompat().
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class getFieldVisibility implements _equals.read {
    public final performActivityCreated.RemoteActionCompatParcelizer read;
    public final JsonAutoDetect MediaBrowserCompatCustomActionResultReceiver;
    public final ProcessLifecycleInitializer RemoteActionCompatParcelizer;

    @Override
    public final void write() {
        performActivityCreated.RemoteActionCompatParcelizer setterTask = read;
        JsonAutoDetect task = MediaBrowserCompatCustomActionResultReceiver;
        ProcessLifecycleInitializer initializer = RemoteActionCompatParcelizer;
        // Clear the current task only if it is still the one this runnable was created for
        while (true) {
            AtomicReference<JsonAutoDetect> atomicReference = setterTask.outer.read;
            // compareAndSet succeeds only when the slot still holds this exact task, so the IDLE
            // state is set only by the caller that actually cleared it.
            if (atomicReference.compareAndSet(task, null)) {
                task.IconCompatParcelizer(setterVisibility.MediaBrowserCompatItemReceiver.IDLE);
                break;
            } else if (atomicReference.get() != task) {
                break;
            }
        }
        // Cancellation runs whether or not the slot was cleared; cancel(false) does not interrupt
        // a computation already running, and nulling the field drops the task's reference to the
        // future.
        ArrayBuildersFloatBuilder<Void> pending = task.MediaBrowserCompatCustomActionResultReceiver;
        if (pending != null) {
            pending.cancel(false);
            task.MediaBrowserCompatCustomActionResultReceiver = null;
        }
        // The handoff to the initializer's collaborator comes last, after the task has been
        // detached and its future cancelled.
        initializer.MediaMetadataCompat().MediaBrowserCompatCustomActionResultReceiver(task);
    }

    public getFieldVisibility(performActivityCreated.RemoteActionCompatParcelizer setterTask,
                              JsonAutoDetect jsonAutoDetect,
                              ProcessLifecycleInitializer processLifecycleInitializer) {
        this.read = setterTask;
        this.MediaBrowserCompatCustomActionResultReceiver = jsonAutoDetect;
        this.RemoteActionCompatParcelizer = processLifecycleInitializer;
    }

}
