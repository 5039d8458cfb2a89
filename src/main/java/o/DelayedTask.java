/*
 * Base for work run later on the main thread. schedule cancels any pending run, records the clock
 * time and posts this task's runnable with the given delay; cancel clears that time and removes
 * the post. All instances share one main-looper handler, created lazily on first use.
 */
package o;

import android.os.Handler;

abstract class DelayedTask {
    private final Runnable task;
    private final AppEnvironment environment;
    private volatile long scheduledAt;
    private static volatile Handler handler;

    DelayedTask(AppEnvironment environment) {
        Checks.checkNotNull(environment);
        this.environment = environment;
        this.task = new DeferredRunnable(this, environment);
    }

    public abstract void execute();

    private final Handler getHandler() {
        // Double-checked locking: the volatile field lets other threads see the handler once it is
        // set.
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new MainLooperHandler(this.environment.getContext().getMainLooper());
            }
        }
        return handler;
    }

    public final void schedule(long j) {
        cancel();
        // A negative delay only cancels.
        if (j >= 0) {
            this.scheduledAt = this.environment.getClock().now();
            if (!getHandler().postDelayed(this.task, j)) {
                this.environment.getLog().error().log("Failed to schedule delayed post. time", Long.valueOf(j));
            }
        }
    }

    final void cancel() {
        // Zero means not scheduled, which is what isScheduled tests.
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0;
    }

    static void clearSchedule(DelayedTask task, long time) {
        task.scheduledAt = 0L;
    }
}
