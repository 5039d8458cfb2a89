/*
 * A future resolver that hands a work request to the scheduler's executor together with the
 * completer. It then returns the request's hash code, as a decimal string, for a label.
 */
package app;

public final class ScheduleResolver implements CallbackFuture.Resolver {
    public final WorkScheduler scheduler;
    public final WorkRequests.Request request;

    public ScheduleResolver(WorkScheduler scheduler, WorkRequests.Request request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override  // app.CallbackFuture$Resolver
    public final Object attach(CallbackFuture.Completer completer) {
        WorkScheduler scheduler = this.scheduler;
        WorkRequests.Request request = this.request;
        // The completer goes into the runnable, and attach never completes it itself.
        scheduler.executor.execute(new ExecuteRequestRunnable(scheduler, request, completer));
        // Label derived from the request's hash code.
        return new StringBuilder().append(request.hashCode()).toString();
    }
}
