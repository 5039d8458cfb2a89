package o;

/**
 * Runs a continuation for a finished task and completes the listener's task with what it returns.
 * A cancelled task cancels it; an exception from the continuation fails it.
 */
final class ContinuationRunnable implements Runnable {
    private final ContinuationListener listener;
    private final UnknownSerializer task;

    ContinuationRunnable(ContinuationListener listener, UnknownSerializer task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCanceled()) {
            listener.onCanceled();
            return;
        }
        Object result;
        try {
            result = ContinuationListener.getSerializer(listener).then(task);
        } catch (UnwrappingBeanPropertyWriter wrapped) {
            if (wrapped.getCause() instanceof Exception) {
                listener.onFailure((Exception) wrapped.getCause());
            } else {
                listener.onFailure(wrapped);
            }
            return;
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(result);
    }
}
