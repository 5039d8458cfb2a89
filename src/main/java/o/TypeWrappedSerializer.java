package o;

/**
 * Thrown when a task that is already complete is completed again.
 */
public final class TypeWrappedSerializer extends IllegalStateException {
    private TypeWrappedSerializer(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Describes how the task was completed the first time.
     */
    public static IllegalStateException alreadyCompleted(UnknownSerializer task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception exception = task.getException();
        String outcome;
        if (exception != null) {
            outcome = "failure";
        } else if (task.isSuccessful()) {
            outcome = "result ".concat(String.valueOf(task.getResult()));
        } else if (task.isCanceled()) {
            outcome = "cancellation";
        } else {
            outcome = "unknown issue";
        }
        return new TypeWrappedSerializer("Complete with: ".concat(outcome), exception);
    }
}
