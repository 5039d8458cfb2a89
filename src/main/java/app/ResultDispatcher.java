package app;

/**
 * Hands the results of calls on to their listeners.
 */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    /**
     * Completes the task with the status of a finished call: a null result when the status is a
     * success, else an ApiException carrying the status.
     */
    public static void deliver(com.google.android.gms.common.api.Status status, PendingTask<Object> task) {
        if (status.isSuccess()) {
            task.setResult(null);
        } else {
            task.setException(new com.google.android.gms.common.api.ApiException(status));
        }
    }

    /**
     * Listens for the results the dispatcher hands on.
     */
    public interface Listener {
    }
}
