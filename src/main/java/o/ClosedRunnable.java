/*
 * Runnable that delivers one closed event to a dispatcher's listener when run, routing any
 * ListenerException to that dispatcher's error handler instead of letting it escape the executing
 * thread.
 */
package o;

public final class ClosedRunnable implements Runnable {
    public final ListenerDispatcher renderMode;
    public final ClosedEvent closed;

    @Override
    public final void run() {
        ListenerDispatcher dispatcher = this.renderMode;
        ClosedEvent event = this.closed;
        try {
            dispatcher.listener.onClosed(event);
        } catch (ListenerException e) {
            dispatcher.errorHandler.onError(e);
        }
    }

    public ClosedRunnable(ListenerDispatcher renderMode, ClosedEvent closed) {
        this.renderMode = renderMode;
        this.closed = closed;
    }
}
