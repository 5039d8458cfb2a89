/*
 * Runnable that carries out a reopen task for a reopenable device unless the task has been
 * cancelled.
 */
package o;

public final class ReceiverRunnable implements Runnable {
    public final ReopenableDevice.Callback.ReopenTask receiver;

    public ReceiverRunnable(ReopenableDevice.Callback.ReopenTask receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        ReopenableDevice.Callback.ReopenTask task = this.receiver;
        if (!task.cancelled) {
            // The device must still be in REOPENING; any other state throws an
            // IllegalStateException with no message.
            if (task.this$1.this$0.state != ReopenableDevice.State.REOPENING) {
                throw new IllegalStateException((String) null);
            }
            // Exactly one of forceOpen(true) and open(true) runs, chosen by shouldForceOpen on the
            // enclosing callback.
            if (task.this$1.shouldForceOpen()) {
                task.this$1.this$0.forceOpen(true);
                return;
            }
            task.this$1.this$0.open(true);
        }
    }
}
