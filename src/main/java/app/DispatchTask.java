/*
 * Runnable that, when run, hands a new DispatchTaskAction built from itself, with its two long
 * values, to the scheduler reached through the host's service worker.
 */
package app;

final class DispatchTask implements Runnable {
    final TaskHost placeholder;
    final long firstValue;
    final long secondValue;

    @Override // java.lang.Runnable
    public final void run() {
        this.placeholder.service.worker.getScheduler().schedule(new DispatchTaskAction(this));
    }

    DispatchTask(TaskHost host, long firstValue, long secondValue) {
        this.placeholder = host;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
