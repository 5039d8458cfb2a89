/*
 * Runnable that delivers one detach event to a dispatcher's listener when run; a ListenerException
 * is handed to the dispatcher's error handler so it does not escape the executing thread.
 */
package o;

public final class SafeDetachRunnable implements Runnable {
    public final ListenerDispatcher renderMode;
    public final DetachEvent detach;

    @Override
    public final void run() {
        ListenerDispatcher dispatcher = this.renderMode;
        DetachEvent event = this.detach;
        try {
            dispatcher.listener.onDetached(event);
        } catch (ListenerException e) {
            dispatcher.errorHandler.onError(e);
        }
    }

    public SafeDetachRunnable(ListenerDispatcher renderMode, DetachEvent detach) {
        this.renderMode = renderMode;
        this.detach = detach;
    }
}
