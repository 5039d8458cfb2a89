/*
 * Runs a DelayedTask once it comes due, after first making sure the environment is ready. When
 * ThreadPolicy requires it, the runnable reposts itself to the environment's scheduler and stops.
 * Otherwise it clears the task's schedule and executes the task only if it was scheduled.
 */
package o;

final class DeferredRunnable implements Runnable {
    final DelayedTask override;
    final AppEnvironment external;

    @Override
    public final void run() {
        this.external.ensureReady();
        // Hand the work to the host's scheduler when it may not run here.
        if (ThreadPolicy.requiresPost()) {
            this.external.getScheduler().post(this);
            return;
        }
        // The flag is read before clearSchedule so the execute decision reflects the state from
        // before the clear.
        boolean pending = override.isScheduled();
        DelayedTask.clearSchedule(override, 0L);
        if (pending) {
            override.execute();
        }
    }

    DeferredRunnable(DelayedTask override, AppEnvironment external) {
        this.override = override;
        this.external = external;
    }
}
