/*
 * Posts and removes a TimeoutRunnable on the host's handler, tagged with the current session id.
 * cancel clears the host's pending work, removes any posted runnable and resets the controller's
 * busy flag.
 */
package o;

final class DelayedTaskScheduler {
    private TimeoutRunnable timeoutRunnable;
    final TimeoutHost host;

    final void cancel() {
        this.host.clearPending();
        Runnable runnable = this.timeoutRunnable;
        if (runnable != null) {
            TimeoutHost.getHandler(this.host).removeCallbacks(runnable);
        }
        this.host.controller.getState().busy.set(false);
    }

    final void schedule(long j) {
        SessionInfo session = this.host.controller.getSession();
        this.timeoutRunnable = new TimeoutRunnable(this, session.getId(), j);
        // The post delay is fixed at 2000 ms; j is only handed to the runnable.
        TimeoutHost.getHandler(this.host).postDelayed(this.timeoutRunnable, 2000);
    }

    DelayedTaskScheduler(TimeoutHost host) {
        this.host = host;
    }
}
