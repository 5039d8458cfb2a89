/*
 * On completion, cancels the ScheduledFuture given at construction, passing false so a task that
 * is already running is not interrupted.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelAction implements SimpleBeanPropertyFilter1 {
    private ScheduledFuture future;

    @Override // o.SimpleBeanPropertyFilter1
    public final void onComplete(UnknownSerializer unknownSerializer) {
        future.cancel(false);
    }

    public FutureCancelAction(ScheduledFuture scheduledFuture) {
        future = scheduledFuture;
    }
}
